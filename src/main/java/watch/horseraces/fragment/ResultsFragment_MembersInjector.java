/*
 * Injects the smartAdsManager field of ResultsFragment from a Provider. injectMembers takes one
 * manager from the provider on each call and passes it to the static injectSmartAdsManager. That
 * method assigns the package-private field directly, so the field must stay visible within this
 * package.
 */
package watch.horseraces.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import watch.horseraces.ui.utils.SmartAdsManager;

public final class ResultsFragment_MembersInjector implements MembersInjector<ResultsFragment> {
  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  public ResultsFragment_MembersInjector(Provider<SmartAdsManager> smartAdsManagerProvider) {
    this.smartAdsManagerProvider = smartAdsManagerProvider;
  }

  public static MembersInjector<ResultsFragment> create(
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    return new ResultsFragment_MembersInjector(smartAdsManagerProvider);
  }

  @Override
  public void injectMembers(ResultsFragment instance) {
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
  }

  @InjectedFieldSignature("watch.horseraces.fragment.ResultsFragment.smartAdsManager")
  public static void injectSmartAdsManager(ResultsFragment instance,
      SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }
}
