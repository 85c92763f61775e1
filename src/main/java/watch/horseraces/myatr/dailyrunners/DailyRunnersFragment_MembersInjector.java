/*
 * Sets the navigator field on a DailyRunnersFragment from a provider after construction, not
 * through the fragment's constructor.
 */
package watch.horseraces.myatr.dailyrunners;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyRunnersFragment_MembersInjector implements MembersInjector<DailyRunnersFragment> {
  private final Provider<DailyRunnersNavigator> navigatorProvider;

  public DailyRunnersFragment_MembersInjector(Provider<DailyRunnersNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DailyRunnersFragment> create(
      Provider<DailyRunnersNavigator> navigatorProvider) {
    return new DailyRunnersFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(DailyRunnersFragment instance) {
    // Calls get() on the provider for each injection. Whether the navigator instance is shared
    // depends on the provider.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(DailyRunnersFragment instance, DailyRunnersNavigator navigator) {
    // Writes the field directly, so DailyRunnersFragment.navigator must not be private and must be
    // visible in this package.
    instance.navigator = navigator;
  }
}
