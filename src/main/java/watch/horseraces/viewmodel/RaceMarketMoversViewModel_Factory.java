/*
 * Builds RaceMarketMoversViewModel from three stored providers: GetTrackedHorsesUseCase,
 * RacecardHeaderRaceIdStateManager and GetRaceCardDataModelUseCase. The constructor and create()
 * only keep the providers. Each get() resolves all three and passes them to newInstance(), which
 * constructs a new view model.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.tracker.GetRaceCardDataModelUseCase;
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase;
import watch.horseraces.ui.utils.RacecardHeaderRaceIdStateManager;

public final class RaceMarketMoversViewModel_Factory implements Factory<RaceMarketMoversViewModel> {
  /**
   * Like the other two provider fields, this one is final and is queried once per get().
   */
  private final Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider;

  private final Provider<RacecardHeaderRaceIdStateManager> racecardHeaderRaceIdStateManagerProvider;

  private final Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider;

  public RaceMarketMoversViewModel_Factory(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider,
      Provider<RacecardHeaderRaceIdStateManager> racecardHeaderRaceIdStateManagerProvider,
      Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider) {
    this.getTrackedHorsesUseCaseProvider = getTrackedHorsesUseCaseProvider;
    this.racecardHeaderRaceIdStateManagerProvider = racecardHeaderRaceIdStateManagerProvider;
    this.getRaceCardDataModelUseCaseProvider = getRaceCardDataModelUseCaseProvider;
  }

  @Override
  public RaceMarketMoversViewModel get() {
    // Providers are resolved in argument order: the tracked-horses use case, then the state
    // manager, then the race-card use case. If one provider throws, no view model is made.
    return newInstance(getTrackedHorsesUseCaseProvider.get(), racecardHeaderRaceIdStateManagerProvider.get(), getRaceCardDataModelUseCaseProvider.get());
  }

  public static RaceMarketMoversViewModel_Factory create(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider,
      Provider<RacecardHeaderRaceIdStateManager> racecardHeaderRaceIdStateManagerProvider,
      Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider) {
    // Each call returns a separate factory bound to the given providers.
    return new RaceMarketMoversViewModel_Factory(getTrackedHorsesUseCaseProvider, racecardHeaderRaceIdStateManagerProvider, getRaceCardDataModelUseCaseProvider);
  }

  public static RaceMarketMoversViewModel newInstance(
      GetTrackedHorsesUseCase getTrackedHorsesUseCase,
      RacecardHeaderRaceIdStateManager racecardHeaderRaceIdStateManager,
      GetRaceCardDataModelUseCase getRaceCardDataModelUseCase) {
    // Values are passed by position, so the parameter order must match the
    // RaceMarketMoversViewModel constructor.
    return new RaceMarketMoversViewModel(getTrackedHorsesUseCase, racecardHeaderRaceIdStateManager, getRaceCardDataModelUseCase);
  }
}
