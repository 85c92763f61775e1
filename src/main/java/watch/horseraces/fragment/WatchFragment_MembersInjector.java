/*
 * Fills a WatchFragment's smartAdsManager field from a provider, which requires that field to be
 * visible within this package.
 */
package watch.horseraces.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.ui.utils.SmartAdsManager;

public final class WatchFragment_MembersInjector implements MembersInjector<WatchFragment> {
  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  public WatchFragment_MembersInjector(Provider<SmartAdsManager> smartAdsManagerProvider) {
    this.smartAdsManagerProvider = smartAdsManagerProvider;
  }

  public static MembersInjector<WatchFragment> create(
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    return new WatchFragment_MembersInjector(smartAdsManagerProvider);
  }

  @Override
  public void injectMembers(WatchFragment instance) {
    // Asks the provider for a value on every call, so each fragment gets whatever the provider
    // hands out at that moment.
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
  }

  /**
   * Static, so the assignment can be made without an injector instance.
   */
  public static void injectSmartAdsManager(WatchFragment instance,
      SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }
}
