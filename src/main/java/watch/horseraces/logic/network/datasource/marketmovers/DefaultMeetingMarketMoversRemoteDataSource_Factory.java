/*
 * Builds DefaultMeetingMarketMoversRemoteDataSource objects for Dagger from an AtrV3Api provider.
 * create wraps the provider without resolving it. get asks the provider for the API at call time
 * and passes it through newInstance to the constructor.
 */
package watch.horseraces.logic.network.datasource.marketmovers;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.network.api.AtrV3Api;

public final class DefaultMeetingMarketMoversRemoteDataSource_Factory implements Factory<DefaultMeetingMarketMoversRemoteDataSource> {
  private final Provider<AtrV3Api> atrV3ApiProvider;

  public DefaultMeetingMarketMoversRemoteDataSource_Factory(Provider<AtrV3Api> atrV3ApiProvider) {
    this.atrV3ApiProvider = atrV3ApiProvider;
  }

  @Override
  public DefaultMeetingMarketMoversRemoteDataSource get() {
    // Nothing is cached here, so two calls give two distinct data sources. Whether they share one
    // API object depends on how the provider is scoped.
    return newInstance(atrV3ApiProvider.get());
  }

  public static DefaultMeetingMarketMoversRemoteDataSource_Factory create(
      Provider<AtrV3Api> atrV3ApiProvider) {
    return new DefaultMeetingMarketMoversRemoteDataSource_Factory(atrV3ApiProvider);
  }

  public static DefaultMeetingMarketMoversRemoteDataSource newInstance(AtrV3Api atrV3Api) {
    return new DefaultMeetingMarketMoversRemoteDataSource(atrV3Api);
  }
}
