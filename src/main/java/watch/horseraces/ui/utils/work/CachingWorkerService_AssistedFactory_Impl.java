/*
 * Implements the assisted factory by forwarding create to CachingWorkerService_Factory, which adds
 * the injected use case to the caller's context and worker parameters.
 */
package watch.horseraces.ui.utils.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CachingWorkerService_AssistedFactory_Impl implements CachingWorkerService_AssistedFactory {
  private final CachingWorkerService_Factory delegateFactory;

  CachingWorkerService_AssistedFactory_Impl(CachingWorkerService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CachingWorkerService create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<CachingWorkerService_AssistedFactory> create(
      CachingWorkerService_Factory delegateFactory) {
    // The implementation is wrapped in a Provider that always hands back this one instance.
    return InstanceFactory.create(new CachingWorkerService_AssistedFactory_Impl(delegateFactory));
  }
}
