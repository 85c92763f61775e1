/*
 * Builds MarketMoversTopListViewModel instances for Dagger. The factory keeps one Provider for
 * each constructor argument. Each get() pulls a data state manager and a meeting-date use case
 * from them and passes both to newInstance, which calls the constructor. create wraps the two
 * providers. newInstance can be called directly when the dependencies are already in hand.
 */
package watch.horseraces.ui.views.marketmovers;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.marketmovers.GetMeetingDateForRaceIdUseCase;
import watch.horseraces.ui.utils.marketmovers.MarketMoversTopListsDataStateManager;

public final class MarketMoversTopListViewModel_Factory implements Factory<MarketMoversTopListViewModel> {
  private final Provider<MarketMoversTopListsDataStateManager> marketMoversTopListsDataStateManagerProvider;

  private final Provider<GetMeetingDateForRaceIdUseCase> getMeetingDateForRaceIdUseCaseProvider;

  public MarketMoversTopListViewModel_Factory(
      Provider<MarketMoversTopListsDataStateManager> marketMoversTopListsDataStateManagerProvider,
      Provider<GetMeetingDateForRaceIdUseCase> getMeetingDateForRaceIdUseCaseProvider) {
    this.marketMoversTopListsDataStateManagerProvider = marketMoversTopListsDataStateManagerProvider;
    this.getMeetingDateForRaceIdUseCaseProvider = getMeetingDateForRaceIdUseCaseProvider;
  }

  @Override
  public MarketMoversTopListViewModel get() {
    // Both providers are queried on every call, so each get() returns a new view model; the
    // argument order must match the constructor's.
    return newInstance(marketMoversTopListsDataStateManagerProvider.get(), getMeetingDateForRaceIdUseCaseProvider.get());
  }

  public static MarketMoversTopListViewModel_Factory create(
      Provider<MarketMoversTopListsDataStateManager> marketMoversTopListsDataStateManagerProvider,
      Provider<GetMeetingDateForRaceIdUseCase> getMeetingDateForRaceIdUseCaseProvider) {
    return new MarketMoversTopListViewModel_Factory(marketMoversTopListsDataStateManagerProvider, getMeetingDateForRaceIdUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies and only forwards them to the constructor, bypassing the
   * providers.
   */
  public static MarketMoversTopListViewModel newInstance(
      MarketMoversTopListsDataStateManager marketMoversTopListsDataStateManager,
      GetMeetingDateForRaceIdUseCase getMeetingDateForRaceIdUseCase) {
    return new MarketMoversTopListViewModel(marketMoversTopListsDataStateManager, getMeetingDateForRaceIdUseCase);
  }
}
