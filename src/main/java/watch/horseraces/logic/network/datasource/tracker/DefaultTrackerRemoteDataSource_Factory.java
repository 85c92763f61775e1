/*
 * Builds DefaultTrackerRemoteDataSource objects for Dagger from an AtrV3Api provider. create
 * stores the provider. get resolves the API and passes it through newInstance to the constructor,
 * so every call yields a new data source.
 */
package watch.horseraces.logic.network.datasource.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.network.api.AtrV3Api;

public final class DefaultTrackerRemoteDataSource_Factory implements Factory<DefaultTrackerRemoteDataSource> {
  private final Provider<AtrV3Api> atrV3ApiProvider;

  public DefaultTrackerRemoteDataSource_Factory(Provider<AtrV3Api> atrV3ApiProvider) {
    this.atrV3ApiProvider = atrV3ApiProvider;
  }

  @Override
  public DefaultTrackerRemoteDataSource get() {
    return newInstance(atrV3ApiProvider.get());
  }

  public static DefaultTrackerRemoteDataSource_Factory create(
      Provider<AtrV3Api> atrV3ApiProvider) {
    return new DefaultTrackerRemoteDataSource_Factory(atrV3ApiProvider);
  }

  /**
   * Static entry point that bypasses the provider, so callers can pass an AtrV3Api they already
   * hold.
   */
  public static DefaultTrackerRemoteDataSource newInstance(AtrV3Api atrV3Api) {
    return new DefaultTrackerRemoteDataSource(atrV3Api);
  }
}
