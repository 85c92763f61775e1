/*
 * Builds DefaultGetUpcomingFixturesUseCase objects for Dagger from four providers: the fixtures
 * repository, the race card repository, a PersistentCache and a CoroutineScope. Dagger calls
 * create once to wire in the providers, then get whenever it wants an instance. Each get pulls a
 * fresh value from every provider and hands all four to newInstance, which calls the use case
 * constructor directly and can also be used with values already in hand.
 */
package watch.horseraces.logic.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import watch.horseraces.logic.PersistentCache;
import watch.horseraces.logic.repository.FixturesRepository;
import watch.horseraces.logic.repository.RaceCardRepository;

public final class DefaultGetUpcomingFixturesUseCase_Factory implements Factory<DefaultGetUpcomingFixturesUseCase> {
  private final Provider<FixturesRepository> fixturesRepositoryProvider;

  private final Provider<RaceCardRepository> raceCardRepositoryProvider;

  private final Provider<PersistentCache> persistentCacheProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public DefaultGetUpcomingFixturesUseCase_Factory(
      Provider<FixturesRepository> fixturesRepositoryProvider,
      Provider<RaceCardRepository> raceCardRepositoryProvider,
      Provider<PersistentCache> persistentCacheProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.fixturesRepositoryProvider = fixturesRepositoryProvider;
    this.raceCardRepositoryProvider = raceCardRepositoryProvider;
    this.persistentCacheProvider = persistentCacheProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public DefaultGetUpcomingFixturesUseCase get() {
    // All four providers are read on each call, so each use case receives whatever those providers
    // return at that moment, whether a shared object or a new one.
    return newInstance(fixturesRepositoryProvider.get(), raceCardRepositoryProvider.get(), persistentCacheProvider.get(), globalScopeProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static DefaultGetUpcomingFixturesUseCase_Factory create(
      Provider<FixturesRepository> fixturesRepositoryProvider,
      Provider<RaceCardRepository> raceCardRepositoryProvider,
      Provider<PersistentCache> persistentCacheProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new DefaultGetUpcomingFixturesUseCase_Factory(fixturesRepositoryProvider, raceCardRepositoryProvider, persistentCacheProvider, globalScopeProvider);
  }

  /**
   * Arguments are passed in constructor order: fixtures repository, race card repository, cache,
   * then scope.
   */
  public static DefaultGetUpcomingFixturesUseCase newInstance(
      FixturesRepository fixturesRepository, RaceCardRepository raceCardRepository,
      PersistentCache persistentCache, CoroutineScope globalScope) {
    return new DefaultGetUpcomingFixturesUseCase(fixturesRepository, raceCardRepository, persistentCache, globalScope);
  }
}
