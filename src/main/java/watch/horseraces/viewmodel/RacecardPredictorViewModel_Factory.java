/*
 * Creates RacecardPredictorViewModel from a stored Provider of GetRaceCardDataModelUseCase. Each
 * get() resolves the use case and builds a new view model through newInstance().
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.tracker.GetRaceCardDataModelUseCase;

public final class RacecardPredictorViewModel_Factory implements Factory<RacecardPredictorViewModel> {
  private final Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider;

  public RacecardPredictorViewModel_Factory(
      Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider) {
    this.getRaceCardDataModelUseCaseProvider = getRaceCardDataModelUseCaseProvider;
  }

  @Override
  public RacecardPredictorViewModel get() {
    // The use case is fetched here, not in the constructor, so the provider is only consulted when
    // a view model is requested.
    return newInstance(getRaceCardDataModelUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static RacecardPredictorViewModel_Factory create(
      Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider) {
    return new RacecardPredictorViewModel_Factory(getRaceCardDataModelUseCaseProvider);
  }

  public static RacecardPredictorViewModel newInstance(
      GetRaceCardDataModelUseCase getRaceCardDataModelUseCase) {
    return new RacecardPredictorViewModel(getRaceCardDataModelUseCase);
  }
}
