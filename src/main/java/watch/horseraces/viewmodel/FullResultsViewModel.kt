/*
 * Loads the tracked horses once, on creation, through the injected use case and the inherited
 * refresh method.
 */
package watch.horseraces.viewmodel

import javax.inject.Inject
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase
import watch.horseraces.ui.views.tracker.BaseTrackerViewModel

class FullResultsViewModel
@Inject constructor(
    override val getTrackedHorsesUseCase: GetTrackedHorsesUseCase
) : BaseTrackerViewModel() {
    init {
        refreshTrackedHorses()
    }
}
