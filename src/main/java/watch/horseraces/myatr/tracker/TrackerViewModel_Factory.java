/*
 * Builds TrackerViewModel instances from three providers: GetTrackedHorsesUseCase,
 * DeleteTrackedHorseUseCase and DailyRunnersDataStateManager. create wraps the providers in a new
 * factory. get takes one value from each provider and hands them to newInstance, which calls the
 * constructor. The factory keeps no view model, so each get call yields a separate
 * TrackerViewModel. Whether those view models share the same use cases or state manager depends on
 * what the providers return.
 */
package watch.horseraces.myatr.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.tracker.DeleteTrackedHorseUseCase;
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase;
import watch.horseraces.observable.myatr.DailyRunnersDataStateManager;

public final class TrackerViewModel_Factory implements Factory<TrackerViewModel> {
  /**
   * The providers are stored instead of their values so that nothing is resolved until get is
   * called.
   */
  private final Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider;

  private final Provider<DeleteTrackedHorseUseCase> deleteTrackedHorseUseCaseProvider;

  private final Provider<DailyRunnersDataStateManager> dailyRunnersDataStateManagerProvider;

  public TrackerViewModel_Factory(Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider,
      Provider<DeleteTrackedHorseUseCase> deleteTrackedHorseUseCaseProvider,
      Provider<DailyRunnersDataStateManager> dailyRunnersDataStateManagerProvider) {
    this.getTrackedHorsesUseCaseProvider = getTrackedHorsesUseCaseProvider;
    this.deleteTrackedHorseUseCaseProvider = deleteTrackedHorseUseCaseProvider;
    this.dailyRunnersDataStateManagerProvider = dailyRunnersDataStateManagerProvider;
  }

  @Override
  public TrackerViewModel get() {
    // Values are fetched in constructor-parameter order. The three parameter types differ, so
    // passing them in the wrong order fails to compile rather than wiring the wrong dependency.
    return newInstance(getTrackedHorsesUseCaseProvider.get(), deleteTrackedHorseUseCaseProvider.get(), dailyRunnersDataStateManagerProvider.get());
  }

  public static TrackerViewModel_Factory create(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider,
      Provider<DeleteTrackedHorseUseCase> deleteTrackedHorseUseCaseProvider,
      Provider<DailyRunnersDataStateManager> dailyRunnersDataStateManagerProvider) {
    return new TrackerViewModel_Factory(getTrackedHorsesUseCaseProvider, deleteTrackedHorseUseCaseProvider, dailyRunnersDataStateManagerProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the view model without going
   * through providers. Nulls are passed straight to the constructor.
   */
  public static TrackerViewModel newInstance(GetTrackedHorsesUseCase getTrackedHorsesUseCase,
      DeleteTrackedHorseUseCase deleteTrackedHorseUseCase,
      DailyRunnersDataStateManager dailyRunnersDataStateManager) {
    return new TrackerViewModel(getTrackedHorsesUseCase, deleteTrackedHorseUseCase, dailyRunnersDataStateManager);
  }
}
