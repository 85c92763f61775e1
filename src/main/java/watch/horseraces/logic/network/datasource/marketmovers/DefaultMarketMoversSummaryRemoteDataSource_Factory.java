/*
 * Builds DefaultMarketMoversSummaryRemoteDataSource objects for Dagger from an AtrV3Api held
 * behind a Provider. create only stores the provider. get takes the API from the provider when it
 * is called and hands it to newInstance, which runs the constructor, so no API is needed until the
 * first get.
 */
package watch.horseraces.logic.network.datasource.marketmovers;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.network.api.AtrV3Api;

public final class DefaultMarketMoversSummaryRemoteDataSource_Factory implements Factory<DefaultMarketMoversSummaryRemoteDataSource> {
  private final Provider<AtrV3Api> atrV3ApiProvider;

  public DefaultMarketMoversSummaryRemoteDataSource_Factory(
      Provider<AtrV3Api> atrV3ApiProvider) {
    this.atrV3ApiProvider = atrV3ApiProvider;
  }

  @Override
  public DefaultMarketMoversSummaryRemoteDataSource get() {
    // Each call builds a new data source. Whether successive ones share an AtrV3Api depends on how
    // the provider is scoped, which this class does not control.
    return newInstance(atrV3ApiProvider.get());
  }

  public static DefaultMarketMoversSummaryRemoteDataSource_Factory create(
      Provider<AtrV3Api> atrV3ApiProvider) {
    return new DefaultMarketMoversSummaryRemoteDataSource_Factory(atrV3ApiProvider);
  }

  public static DefaultMarketMoversSummaryRemoteDataSource newInstance(AtrV3Api atrV3Api) {
    return new DefaultMarketMoversSummaryRemoteDataSource(atrV3Api);
  }
}
