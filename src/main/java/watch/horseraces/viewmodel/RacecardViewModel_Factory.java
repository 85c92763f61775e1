/*
 * Builds RacecardViewModel for Dagger from two providers, one for GetTrackedHorsesUseCase and one
 * for GetRaceCardDataModelUseCase. create() wraps the two providers in a new factory. Each get()
 * pulls a value from both and passes them to newInstance(), which calls the constructor in that
 * argument order.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.tracker.GetRaceCardDataModelUseCase;
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase;

public final class RacecardViewModel_Factory implements Factory<RacecardViewModel> {
  /**
   * The factory holds providers rather than resolved values, so the use cases are resolved only
   * when get() runs, not when the factory is built.
   */
  private final Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider;

  private final Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider;

  public RacecardViewModel_Factory(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider,
      Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider) {
    this.getTrackedHorsesUseCaseProvider = getTrackedHorsesUseCaseProvider;
    this.getRaceCardDataModelUseCaseProvider = getRaceCardDataModelUseCaseProvider;
  }

  @Override
  public RacecardViewModel get() {
    return newInstance(getTrackedHorsesUseCaseProvider.get(), getRaceCardDataModelUseCaseProvider.get());
  }

  public static RacecardViewModel_Factory create(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider,
      Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider) {
    return new RacecardViewModel_Factory(getTrackedHorsesUseCaseProvider, getRaceCardDataModelUseCaseProvider);
  }

  /**
   * This is static so a caller that already holds both use cases can build the view model without
   * providers. The argument order must match the RacecardViewModel constructor.
   */
  public static RacecardViewModel newInstance(GetTrackedHorsesUseCase getTrackedHorsesUseCase,
      GetRaceCardDataModelUseCase getRaceCardDataModelUseCase) {
    return new RacecardViewModel(getTrackedHorsesUseCase, getRaceCardDataModelUseCase);
  }
}
