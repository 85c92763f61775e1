/*
 * Builds DefaultDailyRunnersRepository objects from an ErrorMappingCallWrapper and a
 * DailyRunnersRemoteDataSource. The constructor stores both providers unresolved; get asks each
 * for a value in argument order and passes the pair to newInstance, which is the only path here to
 * the repository constructor.
 */
package watch.horseraces.logic.data.repository.myatr;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.core.utils.ErrorMappingCallWrapper;
import watch.horseraces.logic.data.remote.myatr.DailyRunnersRemoteDataSource;

public final class DefaultDailyRunnersRepository_Factory implements Factory<DefaultDailyRunnersRepository> {
  private final Provider<ErrorMappingCallWrapper> callWrapperProvider;

  private final Provider<DailyRunnersRemoteDataSource> dailyRunnersRemoteDataSourceProvider;

  public DefaultDailyRunnersRepository_Factory(
      Provider<ErrorMappingCallWrapper> callWrapperProvider,
      Provider<DailyRunnersRemoteDataSource> dailyRunnersRemoteDataSourceProvider) {
    this.callWrapperProvider = callWrapperProvider;
    this.dailyRunnersRemoteDataSourceProvider = dailyRunnersRemoteDataSourceProvider;
  }

  @Override
  public DefaultDailyRunnersRepository get() {
    // Nothing is memoised, so every get call builds a new repository, and an exception from either
    // provider propagates before construction starts.
    return newInstance(callWrapperProvider.get(), dailyRunnersRemoteDataSourceProvider.get());
  }

  public static DefaultDailyRunnersRepository_Factory create(
      Provider<ErrorMappingCallWrapper> callWrapperProvider,
      Provider<DailyRunnersRemoteDataSource> dailyRunnersRemoteDataSourceProvider) {
    return new DefaultDailyRunnersRepository_Factory(callWrapperProvider, dailyRunnersRemoteDataSourceProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly and skip the providers
   * entirely.
   */
  public static DefaultDailyRunnersRepository newInstance(ErrorMappingCallWrapper callWrapper,
      DailyRunnersRemoteDataSource dailyRunnersRemoteDataSource) {
    return new DefaultDailyRunnersRepository(callWrapper, dailyRunnersRemoteDataSource);
  }
}
