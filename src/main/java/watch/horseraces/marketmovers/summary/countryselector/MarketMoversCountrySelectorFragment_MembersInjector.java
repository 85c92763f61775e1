/*
 * Fills the country-selector fragment's navigator field from a Provider when injectMembers is
 * called. create wraps the provider; injectNavigator can also be called on its own with a ready
 * navigator.
 */
package watch.horseraces.marketmovers.summary.countryselector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MarketMoversCountrySelectorFragment_MembersInjector implements MembersInjector<MarketMoversCountrySelectorFragment> {
  // Queried once per injectMembers call, so whether fragments share a navigator depends on the
  // provider's scope.
  private final Provider<MarketMoversCountrySelectorNavigator> navigatorProvider;

  public MarketMoversCountrySelectorFragment_MembersInjector(
      Provider<MarketMoversCountrySelectorNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MarketMoversCountrySelectorFragment> create(
      Provider<MarketMoversCountrySelectorNavigator> navigatorProvider) {
    return new MarketMoversCountrySelectorFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(MarketMoversCountrySelectorFragment instance) {
    // The navigator is fetched at injection time rather than at construction, so the provider may
    // be created before its dependencies are ready.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(MarketMoversCountrySelectorFragment instance,
      MarketMoversCountrySelectorNavigator navigator) {
    // Writes the field directly, which requires navigator to be visible to this package rather
    // than private.
    instance.navigator = navigator;
  }
}
