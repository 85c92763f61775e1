/*
 * Builds DefaultRaceMarketMoversRemoteDataSource objects for Dagger. An AtrV3Api is resolved from
 * the stored provider on each get and passed through newInstance to the constructor. create only
 * captures the provider, so nothing is resolved until get runs.
 */
package watch.horseraces.logic.network.datasource.marketmovers;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.network.api.AtrV3Api;

public final class DefaultRaceMarketMoversRemoteDataSource_Factory implements Factory<DefaultRaceMarketMoversRemoteDataSource> {
  private final Provider<AtrV3Api> atrV3ApiProvider;

  public DefaultRaceMarketMoversRemoteDataSource_Factory(Provider<AtrV3Api> atrV3ApiProvider) {
    this.atrV3ApiProvider = atrV3ApiProvider;
  }

  @Override
  public DefaultRaceMarketMoversRemoteDataSource get() {
    // There is no caching: each call returns a new data source. Any reuse of the API object comes
    // from the provider's own scoping.
    return newInstance(atrV3ApiProvider.get());
  }

  public static DefaultRaceMarketMoversRemoteDataSource_Factory create(
      Provider<AtrV3Api> atrV3ApiProvider) {
    return new DefaultRaceMarketMoversRemoteDataSource_Factory(atrV3ApiProvider);
  }

  public static DefaultRaceMarketMoversRemoteDataSource newInstance(AtrV3Api atrV3Api) {
    return new DefaultRaceMarketMoversRemoteDataSource(atrV3Api);
  }
}
