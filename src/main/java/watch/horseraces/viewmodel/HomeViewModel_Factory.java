/*
 * Assembles HomeViewModel for Dagger from four providers: the market movers summary, the meeting
 * date lookup by race id, upcoming fixtures and an articles repository. The constructor and create
 * only store the providers. Resolution happens in get(), which calls each provider once and passes
 * the four results to newInstance. newInstance can also be called directly when the dependencies
 * already exist.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.ArticlesRepository;
import watch.horseraces.logic.usecase.GetUpcomingFixturesUseCase;
import watch.horseraces.logic.usecase.marketmovers.GetMarketMoversSummaryUseCase;
import watch.horseraces.logic.usecase.marketmovers.GetMeetingDateForRaceIdUseCase;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Holding providers instead of resolved objects defers building each dependency until get()
   * runs.
   */
  private final Provider<GetMarketMoversSummaryUseCase> getMarketMoversSummaryUseCaseProvider;

  private final Provider<GetMeetingDateForRaceIdUseCase> getMeetingDateForRaceIdUseCaseProvider;

  private final Provider<GetUpcomingFixturesUseCase> getUpcomingFixturesUseCaseProvider;

  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  public HomeViewModel_Factory(
      Provider<GetMarketMoversSummaryUseCase> getMarketMoversSummaryUseCaseProvider,
      Provider<GetMeetingDateForRaceIdUseCase> getMeetingDateForRaceIdUseCaseProvider,
      Provider<GetUpcomingFixturesUseCase> getUpcomingFixturesUseCaseProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    this.getMarketMoversSummaryUseCaseProvider = getMarketMoversSummaryUseCaseProvider;
    this.getMeetingDateForRaceIdUseCaseProvider = getMeetingDateForRaceIdUseCaseProvider;
    this.getUpcomingFixturesUseCaseProvider = getUpcomingFixturesUseCaseProvider;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are resolved left to right, in the same order as the HomeViewModel constructor's
    // parameters. All four types differ, so reordering the providers or the parameters in only one
    // place fails to compile rather than passing the wrong object.
    return newInstance(getMarketMoversSummaryUseCaseProvider.get(), getMeetingDateForRaceIdUseCaseProvider.get(), getUpcomingFixturesUseCaseProvider.get(), articlesRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetMarketMoversSummaryUseCase> getMarketMoversSummaryUseCaseProvider,
      Provider<GetMeetingDateForRaceIdUseCase> getMeetingDateForRaceIdUseCaseProvider,
      Provider<GetUpcomingFixturesUseCase> getUpcomingFixturesUseCaseProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    // create does nothing beyond construction, so no dependency is built until get() is called.
    return new HomeViewModel_Factory(getMarketMoversSummaryUseCaseProvider, getMeetingDateForRaceIdUseCaseProvider, getUpcomingFixturesUseCaseProvider, articlesRepositoryProvider);
  }

  public static HomeViewModel newInstance(GetMarketMoversSummaryUseCase getMarketMoversSummaryUseCase,
      GetMeetingDateForRaceIdUseCase getMeetingDateForRaceIdUseCase,
      GetUpcomingFixturesUseCase getUpcomingFixturesUseCase, ArticlesRepository articlesRepository) {
    return new HomeViewModel(getMarketMoversSummaryUseCase, getMeetingDateForRaceIdUseCase, getUpcomingFixturesUseCase, articlesRepository);
  }
}
