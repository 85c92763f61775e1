/*
 * Creates RacecardTipsViewModel from two stored providers, one for GetTrackedHorsesUseCase and one
 * for GetRaceCardDataModelUseCase. get() resolves both, tracked horses first, and passes them to
 * newInstance(), which constructs a new view model. create() just wraps the providers in a new
 * factory.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.tracker.GetRaceCardDataModelUseCase;
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase;

public final class RacecardTipsViewModel_Factory implements Factory<RacecardTipsViewModel> {
  /**
   * This field is final and set once, and it is queried on every get().
   */
  private final Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider;

  private final Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider;

  public RacecardTipsViewModel_Factory(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider,
      Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider) {
    this.getTrackedHorsesUseCaseProvider = getTrackedHorsesUseCaseProvider;
    this.getRaceCardDataModelUseCaseProvider = getRaceCardDataModelUseCaseProvider;
  }

  @Override
  public RacecardTipsViewModel get() {
    // If either provider throws, no view model is constructed.
    return newInstance(getTrackedHorsesUseCaseProvider.get(), getRaceCardDataModelUseCaseProvider.get());
  }

  public static RacecardTipsViewModel_Factory create(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider,
      Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider) {
    return new RacecardTipsViewModel_Factory(getTrackedHorsesUseCaseProvider, getRaceCardDataModelUseCaseProvider);
  }

  /**
   * Static entry for callers that already hold both use cases; it bypasses the providers.
   */
  public static RacecardTipsViewModel newInstance(
      GetTrackedHorsesUseCase getTrackedHorsesUseCase,
      GetRaceCardDataModelUseCase getRaceCardDataModelUseCase) {
    // The argument order must match the RacecardTipsViewModel constructor.
    return new RacecardTipsViewModel(getTrackedHorsesUseCase, getRaceCardDataModelUseCase);
  }
}
