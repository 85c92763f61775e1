/*
 * Builds MyAtrViewModel instances for the dependency graph. It pulls a
 * DailyRunnersDataStateManager from a provider and passes it to the view model's constructor.
 * create stores the provider once, and get then resolves it on each call through newInstance.
 */
package watch.horseraces.myatr.atr;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.observable.myatr.DailyRunnersDataStateManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAtrViewModel_Factory implements Factory<MyAtrViewModel> {
  private final Provider<DailyRunnersDataStateManager> dailyRunnersDataStateManagerProvider;

  public MyAtrViewModel_Factory(
      Provider<DailyRunnersDataStateManager> dailyRunnersDataStateManagerProvider) {
    this.dailyRunnersDataStateManagerProvider = dailyRunnersDataStateManagerProvider;
  }

  @Override
  public MyAtrViewModel get() {
    // Resolves the provider on every call, so each get() returns a new view model.
    return newInstance(dailyRunnersDataStateManagerProvider.get());
  }

  public static MyAtrViewModel_Factory create(
      Provider<DailyRunnersDataStateManager> dailyRunnersDataStateManagerProvider) {
    return new MyAtrViewModel_Factory(dailyRunnersDataStateManagerProvider);
  }

  // Lets callers that already hold a data state manager build the view model without a provider.
  public static MyAtrViewModel newInstance(
      DailyRunnersDataStateManager dailyRunnersDataStateManager) {
    return new MyAtrViewModel(dailyRunnersDataStateManager);
  }
}
