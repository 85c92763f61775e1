/*
 * Sets HorseFormActivity's smartAdsManager field from a Provider. injectMembers calls get() on the
 * provider each time it runs and passes the value to the static injectSmartAdsManager; create only
 * wraps the provider in a new injector.
 */
package watch.horseraces.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.ui.utils.SmartAdsManager;

public final class HorseFormActivity_MembersInjector implements MembersInjector<HorseFormActivity> {
  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  public HorseFormActivity_MembersInjector(Provider<SmartAdsManager> smartAdsManagerProvider) {
    this.smartAdsManagerProvider = smartAdsManagerProvider;
  }

  public static MembersInjector<HorseFormActivity> create(Provider<SmartAdsManager> smartAdsManagerProvider) {
    return new HorseFormActivity_MembersInjector(smartAdsManagerProvider);
  }

  @Override
  public void injectMembers(HorseFormActivity instance) {
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
  }

  public static void injectSmartAdsManager(HorseFormActivity instance, SmartAdsManager smartAdsManager) {
    // A direct field assignment, so smartAdsManager must not be private in HorseFormActivity.
    instance.smartAdsManager = smartAdsManager;
  }
}
