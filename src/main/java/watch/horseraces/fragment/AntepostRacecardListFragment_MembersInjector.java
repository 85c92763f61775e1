/*
 * Fills the fragment's injected ad manager field from a provider, calling the provider on every
 * injectMembers call.
 */
package watch.horseraces.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.ui.utils.SmartAdsManager;

public final class AntepostRacecardListFragment_MembersInjector implements MembersInjector<AntepostRacecardListFragment> {
  private final Provider<SmartAdsManager> mSmartAdsManagerProvider;

  public AntepostRacecardListFragment_MembersInjector(
      Provider<SmartAdsManager> mSmartAdsManagerProvider) {
    this.mSmartAdsManagerProvider = mSmartAdsManagerProvider;
  }

  public static MembersInjector<AntepostRacecardListFragment> create(
      Provider<SmartAdsManager> mSmartAdsManagerProvider) {
    return new AntepostRacecardListFragment_MembersInjector(mSmartAdsManagerProvider);
  }

  /**
   * Calls the provider each time, so whether the instance is shared depends on how the provider is
   * bound.
   */
  @Override
  public void injectMembers(AntepostRacecardListFragment instance) {
    injectMSmartAdsManager(instance, mSmartAdsManagerProvider.get());
  }

  /**
   * Static so that generated components can assign the field directly; the field must stay visible
   * within this package for this assignment to compile.
   */
  public static void injectMSmartAdsManager(AntepostRacecardListFragment instance,
      SmartAdsManager mSmartAdsManager) {
    instance.mSmartAdsManager = mSmartAdsManager;
  }
}
