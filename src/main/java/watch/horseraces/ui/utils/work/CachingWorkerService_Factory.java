/*
 * Builds CachingWorkerService objects by combining the runtime Context and WorkerParameters with a
 * GetUpcomingFixturesUseCase from the injected provider. get draws the use case from the provider
 * on every call, so whether instances are shared depends on how that provider is bound.
 * newInstance skips the provider and takes all three arguments directly.
 */
package watch.horseraces.ui.utils.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.GetUpcomingFixturesUseCase;

public final class CachingWorkerService_Factory {
  private final Provider<GetUpcomingFixturesUseCase> getUpcomingFixturesUseCaseProvider;

  public CachingWorkerService_Factory(
      Provider<GetUpcomingFixturesUseCase> getUpcomingFixturesUseCaseProvider) {
    this.getUpcomingFixturesUseCaseProvider = getUpcomingFixturesUseCaseProvider;
  }

  public CachingWorkerService get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, getUpcomingFixturesUseCaseProvider.get());
  }

  public static CachingWorkerService_Factory create(
      Provider<GetUpcomingFixturesUseCase> getUpcomingFixturesUseCaseProvider) {
    return new CachingWorkerService_Factory(getUpcomingFixturesUseCaseProvider);
  }

  public static CachingWorkerService newInstance(Context appContext, WorkerParameters workerParams,
      GetUpcomingFixturesUseCase getUpcomingFixturesUseCase) {
    return new CachingWorkerService(appContext, workerParams, getUpcomingFixturesUseCase);
  }
}
