/*
 * Builds ATRMainViewModel instances for Dagger from two providers, one for GetDailyRunnersUseCase
 * and one for DailyRunnersDataStateManager. get() takes a value from each provider and passes both
 * to newInstance, which can also be called directly when the dependencies are already at hand.
 * create only wraps the providers and resolves nothing.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.myatr.GetDailyRunnersUseCase;
import watch.horseraces.observable.myatr.DailyRunnersDataStateManager;

public final class ATRMainViewModel_Factory implements Factory<ATRMainViewModel> {
  private final Provider<GetDailyRunnersUseCase> getDailyRunnersUseCaseProvider;

  private final Provider<DailyRunnersDataStateManager> dailyRunnersDataStateManagerProvider;

  public ATRMainViewModel_Factory(
      Provider<GetDailyRunnersUseCase> getDailyRunnersUseCaseProvider,
      Provider<DailyRunnersDataStateManager> dailyRunnersDataStateManagerProvider) {
    this.getDailyRunnersUseCaseProvider = getDailyRunnersUseCaseProvider;
    this.dailyRunnersDataStateManagerProvider = dailyRunnersDataStateManagerProvider;
  }

  @Override
  public ATRMainViewModel get() {
    // Both providers are queried again on every call, in the constructor's parameter order.
    // Whether that yields new or shared objects depends on how each dependency is bound, not on
    // this factory.
    return newInstance(getDailyRunnersUseCaseProvider.get(), dailyRunnersDataStateManagerProvider.get());
  }

  public static ATRMainViewModel_Factory create(
      Provider<GetDailyRunnersUseCase> getDailyRunnersUseCaseProvider,
      Provider<DailyRunnersDataStateManager> dailyRunnersDataStateManagerProvider) {
    return new ATRMainViewModel_Factory(getDailyRunnersUseCaseProvider, dailyRunnersDataStateManagerProvider);
  }

  public static ATRMainViewModel newInstance(GetDailyRunnersUseCase getDailyRunnersUseCase,
      DailyRunnersDataStateManager dailyRunnersDataStateManager) {
    return new ATRMainViewModel(getDailyRunnersUseCase, dailyRunnersDataStateManager);
  }
}
