/*
 * Sets the ad manager field of a NewsListFragment. injectMembers asks the stored provider for an
 * instance on each call and passes it to the static setter, which assigns the package-visible
 * field directly and can also be called alone.
 */
package watch.horseraces.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.ui.utils.SmartAdsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  public NewsListFragment_MembersInjector(Provider<SmartAdsManager> smartAdsManagerProvider) {
    this.smartAdsManagerProvider = smartAdsManagerProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    return new NewsListFragment_MembersInjector(smartAdsManagerProvider);
  }

  // The provider is queried here at injection time, not when the injector is built.
  @Override
  public void injectMembers(NewsListFragment instance) {
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
  }

  public static void injectSmartAdsManager(NewsListFragment instance,
      SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }
}
