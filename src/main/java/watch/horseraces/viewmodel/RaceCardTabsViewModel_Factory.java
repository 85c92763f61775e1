/*
 * Builds RaceCardTabsViewModel from three stored providers: a SetRaceCardDataModelUseCase, a
 * RacecardHeaderRaceIdStateManager and a ShouldUpdateRaceCardDataUseCase. create() wraps the
 * providers in a new factory. Each get() resolves all three and hands them to newInstance(), which
 * calls the view model constructor directly. Nothing is resolved until get() runs.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.tracker.SetRaceCardDataModelUseCase;
import watch.horseraces.logic.usecase.tracker.ShouldUpdateRaceCardDataUseCase;
import watch.horseraces.ui.utils.RacecardHeaderRaceIdStateManager;

public final class RaceCardTabsViewModel_Factory implements Factory<RaceCardTabsViewModel> {
  /**
   * Each provider field is final and set once in the constructor, and get() queries it again for
   * every view model.
   */
  private final Provider<SetRaceCardDataModelUseCase> setRaceCardDataModelUseCaseProvider;

  private final Provider<RacecardHeaderRaceIdStateManager> racecardHeaderRaceIdStateManagerProvider;

  private final Provider<ShouldUpdateRaceCardDataUseCase> shouldUpdateRaceCardDataUseCaseProvider;

  public RaceCardTabsViewModel_Factory(
      Provider<SetRaceCardDataModelUseCase> setRaceCardDataModelUseCaseProvider,
      Provider<RacecardHeaderRaceIdStateManager> racecardHeaderRaceIdStateManagerProvider,
      Provider<ShouldUpdateRaceCardDataUseCase> shouldUpdateRaceCardDataUseCaseProvider) {
    this.setRaceCardDataModelUseCaseProvider = setRaceCardDataModelUseCaseProvider;
    this.racecardHeaderRaceIdStateManagerProvider = racecardHeaderRaceIdStateManagerProvider;
    this.shouldUpdateRaceCardDataUseCaseProvider = shouldUpdateRaceCardDataUseCaseProvider;
  }

  @Override
  public RaceCardTabsViewModel get() {
    // Providers are resolved in argument order: the set use case, then the state manager, then the
    // should-update use case. If a provider throws, construction stops before the view model
    // exists.
    return newInstance(setRaceCardDataModelUseCaseProvider.get(), racecardHeaderRaceIdStateManagerProvider.get(), shouldUpdateRaceCardDataUseCaseProvider.get());
  }

  public static RaceCardTabsViewModel_Factory create(
      Provider<SetRaceCardDataModelUseCase> setRaceCardDataModelUseCaseProvider,
      Provider<RacecardHeaderRaceIdStateManager> racecardHeaderRaceIdStateManagerProvider,
      Provider<ShouldUpdateRaceCardDataUseCase> shouldUpdateRaceCardDataUseCaseProvider) {
    // Each call returns a separate factory bound to the given providers.
    return new RaceCardTabsViewModel_Factory(setRaceCardDataModelUseCaseProvider, racecardHeaderRaceIdStateManagerProvider, shouldUpdateRaceCardDataUseCaseProvider);
  }

  public static RaceCardTabsViewModel newInstance(
      SetRaceCardDataModelUseCase setRaceCardDataModelUseCase,
      RacecardHeaderRaceIdStateManager racecardHeaderRaceIdStateManager,
      ShouldUpdateRaceCardDataUseCase shouldUpdateRaceCardDataUseCase) {
    // Arguments are passed by position, so their order must match the RaceCardTabsViewModel
    // constructor.
    return new RaceCardTabsViewModel(setRaceCardDataModelUseCase, racecardHeaderRaceIdStateManager, shouldUpdateRaceCardDataUseCase);
  }
}
