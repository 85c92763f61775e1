/*
 * Supplies DefaultRaceMarketMoversRepository objects. create wraps an ErrorMappingCallWrapper
 * provider and a RaceMarketMoversRemoteDataSource provider, get resolves both and hands them to
 * newInstance, and newInstance runs the constructor with the wrapper first and the data source
 * second.
 */
package watch.horseraces.logic.data.repository.marketmovers;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.core.utils.ErrorMappingCallWrapper;
import watch.horseraces.logic.data.remote.marketmovers.RaceMarketMoversRemoteDataSource;

public final class DefaultRaceMarketMoversRepository_Factory implements Factory<DefaultRaceMarketMoversRepository> {
  private final Provider<ErrorMappingCallWrapper> callWrapperProvider;

  private final Provider<RaceMarketMoversRemoteDataSource> raceMarketMoversRemoteDataSourceProvider;

  public DefaultRaceMarketMoversRepository_Factory(
      Provider<ErrorMappingCallWrapper> callWrapperProvider,
      Provider<RaceMarketMoversRemoteDataSource> raceMarketMoversRemoteDataSourceProvider) {
    this.callWrapperProvider = callWrapperProvider;
    this.raceMarketMoversRemoteDataSourceProvider = raceMarketMoversRemoteDataSourceProvider;
  }

  @Override
  public DefaultRaceMarketMoversRepository get() {
    // Lookups happen on each call, so a factory created early still receives the dependencies the
    // providers return at the moment a repository is requested.
    return newInstance(callWrapperProvider.get(), raceMarketMoversRemoteDataSourceProvider.get());
  }

  public static DefaultRaceMarketMoversRepository_Factory create(
      Provider<ErrorMappingCallWrapper> callWrapperProvider,
      Provider<RaceMarketMoversRemoteDataSource> raceMarketMoversRemoteDataSourceProvider) {
    return new DefaultRaceMarketMoversRepository_Factory(callWrapperProvider, raceMarketMoversRemoteDataSourceProvider);
  }

  /**
   * Usable without any provider when both dependencies are already at hand, for example when
   * building the repository directly.
   */
  public static DefaultRaceMarketMoversRepository newInstance(ErrorMappingCallWrapper callWrapper,
      RaceMarketMoversRemoteDataSource raceMarketMoversRemoteDataSource) {
    return new DefaultRaceMarketMoversRepository(callWrapper, raceMarketMoversRemoteDataSource);
  }
}
