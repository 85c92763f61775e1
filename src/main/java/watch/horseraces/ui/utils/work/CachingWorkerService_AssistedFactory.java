/*
 * Declares the assisted factory that builds a CachingWorkerService from a Context and
 * WorkerParameters.
 */
package watch.horseraces.ui.utils.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CachingWorkerService_AssistedFactory extends WorkerAssistedFactory<CachingWorkerService> {
}
