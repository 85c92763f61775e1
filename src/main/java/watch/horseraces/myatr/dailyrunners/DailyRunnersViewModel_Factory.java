/*
 * Builds DailyRunnersViewModel instances for the dependency graph. It takes a
 * DailyRunnersDataStateManager from a provider and passes it to the view model's constructor.
 * create stores the provider, and get resolves it on each call and delegates to newInstance.
 */
package watch.horseraces.myatr.dailyrunners;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.observable.myatr.DailyRunnersDataStateManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyRunnersViewModel_Factory implements Factory<DailyRunnersViewModel> {
  private final Provider<DailyRunnersDataStateManager> dailyRunnersDataStateManagerProvider;

  public DailyRunnersViewModel_Factory(
      Provider<DailyRunnersDataStateManager> dailyRunnersDataStateManagerProvider) {
    this.dailyRunnersDataStateManagerProvider = dailyRunnersDataStateManagerProvider;
  }

  @Override
  public DailyRunnersViewModel get() {
    // Resolves the provider anew on every call, so each get() yields a fresh view model.
    return newInstance(dailyRunnersDataStateManagerProvider.get());
  }

  public static DailyRunnersViewModel_Factory create(
      Provider<DailyRunnersDataStateManager> dailyRunnersDataStateManagerProvider) {
    return new DailyRunnersViewModel_Factory(dailyRunnersDataStateManagerProvider);
  }

  // Lets callers that already hold a data state manager build the view model directly, without a
  // provider.
  public static DailyRunnersViewModel newInstance(
      DailyRunnersDataStateManager dailyRunnersDataStateManager) {
    return new DailyRunnersViewModel(dailyRunnersDataStateManager);
  }
}
