/*
 * Assigns the bookmaker selector fragment's injected ad manager field, getting the value from a
 * provider on each injectMembers call.
 */
package watch.horseraces.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.ui.utils.SmartAdsManager;

public final class BookmakerSelectorFragment_MembersInjector implements MembersInjector<BookmakerSelectorFragment> {
  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  public BookmakerSelectorFragment_MembersInjector(
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    this.smartAdsManagerProvider = smartAdsManagerProvider;
  }

  public static MembersInjector<BookmakerSelectorFragment> create(
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    return new BookmakerSelectorFragment_MembersInjector(smartAdsManagerProvider);
  }

  /**
   * Resolves the provider at injection time rather than at construction.
   */
  @Override
  public void injectMembers(BookmakerSelectorFragment instance) {
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
  }

  /**
   * Direct assignment, so the fragment's field must be non-private and within this package.
   */
  public static void injectSmartAdsManager(BookmakerSelectorFragment instance,
      SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }
}
