/*
 * Assigns the blog detail fragment's injected ad manager field from a provider, calling the
 * provider once per injectMembers call.
 */
package watch.horseraces.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.ui.utils.SmartAdsManager;

public final class BlogDetailFragment_MembersInjector implements MembersInjector<BlogDetailFragment> {
  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  public BlogDetailFragment_MembersInjector(Provider<SmartAdsManager> smartAdsManagerProvider) {
    this.smartAdsManagerProvider = smartAdsManagerProvider;
  }

  public static MembersInjector<BlogDetailFragment> create(
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    return new BlogDetailFragment_MembersInjector(smartAdsManagerProvider);
  }

  @Override
  public void injectMembers(BlogDetailFragment instance) {
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
  }

  /**
   * Static setter used by injectMembers and usable by components directly; it needs the field to
   * be visible within this package.
   */
  public static void injectSmartAdsManager(BlogDetailFragment instance,
      SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }
}
