/*
 * Sets RacecardPagerFragment's ad manager field from a Dagger provider, either through
 * injectMembers or through the static setter alone.
 */
package watch.horseraces.fragment.racecard;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.ui.utils.SmartAdsManager;

public final class RacecardPagerFragment_MembersInjector implements MembersInjector<RacecardPagerFragment> {
  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  public RacecardPagerFragment_MembersInjector(Provider<SmartAdsManager> smartAdsManagerProvider) {
    this.smartAdsManagerProvider = smartAdsManagerProvider;
  }

  public static MembersInjector<RacecardPagerFragment> create(
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    return new RacecardPagerFragment_MembersInjector(smartAdsManagerProvider);
  }

  /**
   * Draws a value from the provider on each call; the binding's scope decides whether that value
   * is shared.
   */
  @Override
  public void injectMembers(RacecardPagerFragment instance) {
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must stay in the fragment's package.
   */
  public static void injectSmartAdsManager(RacecardPagerFragment instance,
      SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }
}
