/*
 * Creates DefaultMeetingMarketMoversRepository objects for Dagger from an ErrorMappingCallWrapper
 * and a MeetingMarketMoversRemoteDataSource. The constructor keeps both providers in final fields,
 * get resolves both on every call and forwards them to newInstance, and newInstance is the single
 * place that invokes the repository constructor.
 */
package watch.horseraces.logic.data.repository.marketmovers;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.core.utils.ErrorMappingCallWrapper;
import watch.horseraces.logic.data.remote.marketmovers.MeetingMarketMoversRemoteDataSource;

public final class DefaultMeetingMarketMoversRepository_Factory implements Factory<DefaultMeetingMarketMoversRepository> {
  private final Provider<ErrorMappingCallWrapper> callWrapperProvider;

  /**
   * Held unresolved so the data source is looked up only when get runs, not when the factory is
   * created.
   */
  private final Provider<MeetingMarketMoversRemoteDataSource> meetingMarketMoversRemoteDataSourceProvider;

  public DefaultMeetingMarketMoversRepository_Factory(
      Provider<ErrorMappingCallWrapper> callWrapperProvider,
      Provider<MeetingMarketMoversRemoteDataSource> meetingMarketMoversRemoteDataSourceProvider) {
    this.callWrapperProvider = callWrapperProvider;
    this.meetingMarketMoversRemoteDataSourceProvider = meetingMarketMoversRemoteDataSourceProvider;
  }

  @Override
  public DefaultMeetingMarketMoversRepository get() {
    // The wrapper provider is called first and the data source provider second, and each call
    // yields a new repository rather than a cached one.
    return newInstance(callWrapperProvider.get(), meetingMarketMoversRemoteDataSourceProvider.get());
  }

  public static DefaultMeetingMarketMoversRepository_Factory create(
      Provider<ErrorMappingCallWrapper> callWrapperProvider,
      Provider<MeetingMarketMoversRemoteDataSource> meetingMarketMoversRemoteDataSourceProvider) {
    return new DefaultMeetingMarketMoversRepository_Factory(callWrapperProvider, meetingMarketMoversRemoteDataSourceProvider);
  }

  public static DefaultMeetingMarketMoversRepository newInstance(
      ErrorMappingCallWrapper callWrapper,
      MeetingMarketMoversRemoteDataSource meetingMarketMoversRemoteDataSource) {
    return new DefaultMeetingMarketMoversRepository(callWrapper, meetingMarketMoversRemoteDataSource);
  }
}
