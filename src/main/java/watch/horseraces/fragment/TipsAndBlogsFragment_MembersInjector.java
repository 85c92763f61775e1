/*
 * A Dagger members injector that sets TipsAndBlogsFragment's smartAdsManager field from the
 * provider it was built with.
 */
package watch.horseraces.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.ui.utils.SmartAdsManager;

public final class TipsAndBlogsFragment_MembersInjector implements MembersInjector<TipsAndBlogsFragment> {
  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  public TipsAndBlogsFragment_MembersInjector(Provider<SmartAdsManager> smartAdsManagerProvider) {
    this.smartAdsManagerProvider = smartAdsManagerProvider;
  }

  public static MembersInjector<TipsAndBlogsFragment> create(
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    return new TipsAndBlogsFragment_MembersInjector(smartAdsManagerProvider);
  }

  /**
   * Fetches one object from the provider for each injected fragment.
   */
  @Override
  public void injectMembers(TipsAndBlogsFragment instance) {
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to share the fragment's package.
   */
  public static void injectSmartAdsManager(TipsAndBlogsFragment instance,
      SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }
}
