/*
 * Dagger factory that builds a DefaultTrackerRepository from two injected providers. create()
 * wraps the providers in a factory. Each get() call asks both providers for a value and hands them
 * to newInstance, which calls the repository constructor directly. The factory keeps no repository
 * of its own, so whether get() returns a shared instance depends on the component that uses it.
 */
package watch.horseraces.logic.data.repository.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.core.utils.ErrorMappingCallWrapper;
import watch.horseraces.logic.data.remote.tracker.TrackerRemoteDataSource;

public final class DefaultTrackerRepository_Factory implements Factory<DefaultTrackerRepository> {
  private final Provider<ErrorMappingCallWrapper> callWrapperProvider;

  private final Provider<TrackerRemoteDataSource> trackerRemoteDataSourceProvider;

  public DefaultTrackerRepository_Factory(Provider<ErrorMappingCallWrapper> callWrapperProvider,
      Provider<TrackerRemoteDataSource> trackerRemoteDataSourceProvider) {
    this.callWrapperProvider = callWrapperProvider;
    this.trackerRemoteDataSourceProvider = trackerRemoteDataSourceProvider;
  }

  @Override
  public DefaultTrackerRepository get() {
    // Provider order matches the constructor: the call wrapper first, then the remote data source.
    return newInstance(callWrapperProvider.get(), trackerRemoteDataSourceProvider.get());
  }

  public static DefaultTrackerRepository_Factory create(
      Provider<ErrorMappingCallWrapper> callWrapperProvider,
      Provider<TrackerRemoteDataSource> trackerRemoteDataSourceProvider) {
    return new DefaultTrackerRepository_Factory(
        callWrapperProvider, trackerRemoteDataSourceProvider);
  }

  public static DefaultTrackerRepository newInstance(ErrorMappingCallWrapper callWrapper,
      TrackerRemoteDataSource trackerRemoteDataSource) {
    return new DefaultTrackerRepository(callWrapper, trackerRemoteDataSource);
  }
}
