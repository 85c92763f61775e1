/*
 * Assembles MeetingMarketMoversViewModel from two dependencies, a GetMeetingMarketMoversUseCase
 * and a MarketMoversTopListsDataStateManager, each held as a Provider. get resolves both providers
 * and forwards the results to newInstance, which calls the view model constructor. create is a
 * static alternative to the public constructor and stores the same two providers in the same
 * order.
 */
package watch.horseraces.marketmovers.meeting;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.marketmovers.GetMeetingMarketMoversUseCase;
import watch.horseraces.ui.utils.marketmovers.MarketMoversTopListsDataStateManager;

public final class MeetingMarketMoversViewModel_Factory implements Factory<MeetingMarketMoversViewModel> {
  private final Provider<GetMeetingMarketMoversUseCase> getMeetingMarketMoversUseCaseProvider;

  private final Provider<MarketMoversTopListsDataStateManager> marketMoversTopListsDataStateManagerProvider;

  public MeetingMarketMoversViewModel_Factory(
      Provider<GetMeetingMarketMoversUseCase> getMeetingMarketMoversUseCaseProvider,
      Provider<MarketMoversTopListsDataStateManager> marketMoversTopListsDataStateManagerProvider) {
    this.getMeetingMarketMoversUseCaseProvider = getMeetingMarketMoversUseCaseProvider;
    this.marketMoversTopListsDataStateManagerProvider = marketMoversTopListsDataStateManagerProvider;
  }

  @Override
  public MeetingMarketMoversViewModel get() {
    // Both providers are queried on each call, the use case first and then the state manager, so
    // every get yields a new view model.
    return newInstance(getMeetingMarketMoversUseCaseProvider.get(), marketMoversTopListsDataStateManagerProvider.get());
  }

  public static MeetingMarketMoversViewModel_Factory create(
      Provider<GetMeetingMarketMoversUseCase> getMeetingMarketMoversUseCaseProvider,
      Provider<MarketMoversTopListsDataStateManager> marketMoversTopListsDataStateManagerProvider) {
    return new MeetingMarketMoversViewModel_Factory(getMeetingMarketMoversUseCaseProvider, marketMoversTopListsDataStateManagerProvider);
  }

  /**
   * Argument order matches the view model constructor, use case first and then the state manager;
   * swapping them here would not compile, because the types differ.
   */
  public static MeetingMarketMoversViewModel newInstance(
      GetMeetingMarketMoversUseCase getMeetingMarketMoversUseCase,
      MarketMoversTopListsDataStateManager marketMoversTopListsDataStateManager) {
    return new MeetingMarketMoversViewModel(getMeetingMarketMoversUseCase, marketMoversTopListsDataStateManager);
  }
}
