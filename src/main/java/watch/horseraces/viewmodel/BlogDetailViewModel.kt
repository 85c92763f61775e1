/*
 * Tracker view model for blog details that refreshes tracked horses as soon as it is created.
 */
package watch.horseraces.viewmodel

import javax.inject.Inject
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase
import watch.horseraces.ui.views.tracker.BaseTrackerViewModel

class BlogDetailViewModel @Inject constructor(
    override val getTrackedHorsesUseCase: GetTrackedHorsesUseCase
): BaseTrackerViewModel() {

    init {
        refreshTrackedHorses()
    }

}
