/*
 * Registers the CachingWorkerService assisted factory in a map of worker factories, keyed by the
 * worker's fully qualified class name, so the factory can be found by that name.
 */
package watch.horseraces.ui.utils.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CachingWorkerService_HiltModule {
  @Binds
  @IntoMap
  @StringKey("watch.horseraces.ui.utils.work.CachingWorkerService")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CachingWorkerService_AssistedFactory factory);
}
