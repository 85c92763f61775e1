/*
 * Supplies RacecardTabsFragment's ad manager from a Dagger provider; injectMembers is the usual
 * path and the static setter does the field write.
 */
package watch.horseraces.fragment.racecard;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.ui.utils.SmartAdsManager;

public final class RacecardTabsFragment_MembersInjector implements MembersInjector<RacecardTabsFragment> {
  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  public RacecardTabsFragment_MembersInjector(Provider<SmartAdsManager> smartAdsManagerProvider) {
    this.smartAdsManagerProvider = smartAdsManagerProvider;
  }

  public static MembersInjector<RacecardTabsFragment> create(
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    return new RacecardTabsFragment_MembersInjector(smartAdsManagerProvider);
  }

  /**
   * Each call gets a value from the provider, so sharing between fragments depends on the
   * binding's scope.
   */
  @Override
  public void injectMembers(RacecardTabsFragment instance) {
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works from within the fragment's
   * package.
   */
  public static void injectSmartAdsManager(RacecardTabsFragment instance,
      SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }
}
