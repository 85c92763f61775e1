/*
 * A Dagger members injector that sets TipArticleDetailFragment's SmartAdsManager field from the
 * provider it was built with.
 */
package watch.horseraces.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.ui.utils.SmartAdsManager;

public final class TipArticleDetailFragment_MembersInjector implements MembersInjector<TipArticleDetailFragment> {
  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  public TipArticleDetailFragment_MembersInjector(
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    this.smartAdsManagerProvider = smartAdsManagerProvider;
  }

  public static MembersInjector<TipArticleDetailFragment> create(
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    return new TipArticleDetailFragment_MembersInjector(smartAdsManagerProvider);
  }

  /**
   * Fetches one object from the provider for each injected fragment.
   */
  @Override
  public void injectMembers(TipArticleDetailFragment instance) {
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to share the fragment's package.
   */
  public static void injectSmartAdsManager(TipArticleDetailFragment instance,
      SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }
}
