/*
 * Builds DefaultMarketMoversSummaryRepository objects from three dependencies: an
 * ErrorMappingCallWrapper, a MarketMoversSummaryRemoteDataSource and a FixturesRepository. create
 * captures one provider for each, get resolves all three and passes them to newInstance, and
 * newInstance calls the constructor in that same order. Because one dependency is itself a
 * repository, building this one first requires resolving the FixturesRepository binding.
 */
package watch.horseraces.logic.data.repository.marketmovers;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.core.utils.ErrorMappingCallWrapper;
import watch.horseraces.logic.data.remote.marketmovers.MarketMoversSummaryRemoteDataSource;
import watch.horseraces.logic.repository.FixturesRepository;

public final class DefaultMarketMoversSummaryRepository_Factory implements Factory<DefaultMarketMoversSummaryRepository> {
  private final Provider<ErrorMappingCallWrapper> callWrapperProvider;

  private final Provider<MarketMoversSummaryRemoteDataSource> marketMoversSummaryRemoteDataSourceProvider;

  private final Provider<FixturesRepository> fixturesRepositoryProvider;

  public DefaultMarketMoversSummaryRepository_Factory(
      Provider<ErrorMappingCallWrapper> callWrapperProvider,
      Provider<MarketMoversSummaryRemoteDataSource> marketMoversSummaryRemoteDataSourceProvider,
      Provider<FixturesRepository> fixturesRepositoryProvider) {
    this.callWrapperProvider = callWrapperProvider;
    this.marketMoversSummaryRemoteDataSourceProvider = marketMoversSummaryRemoteDataSourceProvider;
    this.fixturesRepositoryProvider = fixturesRepositoryProvider;
  }

  @Override
  public DefaultMarketMoversSummaryRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order: call
    // wrapper, then data source, then fixtures repository. A provider that throws stops
    // construction and no repository is made.
    return newInstance(callWrapperProvider.get(), marketMoversSummaryRemoteDataSourceProvider.get(), fixturesRepositoryProvider.get());
  }

  public static DefaultMarketMoversSummaryRepository_Factory create(
      Provider<ErrorMappingCallWrapper> callWrapperProvider,
      Provider<MarketMoversSummaryRemoteDataSource> marketMoversSummaryRemoteDataSourceProvider,
      Provider<FixturesRepository> fixturesRepositoryProvider) {
    return new DefaultMarketMoversSummaryRepository_Factory(callWrapperProvider, marketMoversSummaryRemoteDataSourceProvider, fixturesRepositoryProvider);
  }

  /**
   * The argument order must match the constructor's parameter order; the three types differ, so a
   * mismatch fails to compile rather than silently swapping values.
   */
  public static DefaultMarketMoversSummaryRepository newInstance(
      ErrorMappingCallWrapper callWrapper,
      MarketMoversSummaryRemoteDataSource marketMoversSummaryRemoteDataSource,
      FixturesRepository fixturesRepository) {
    return new DefaultMarketMoversSummaryRepository(callWrapper, marketMoversSummaryRemoteDataSource, fixturesRepository);
  }
}
