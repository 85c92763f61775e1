/*
 * Requests a refresh of the tracked horses as soon as it is constructed, using the injected use
 * case through the base tracker ViewModel.
 */
package watch.horseraces.viewmodel

import javax.inject.Inject
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase
import watch.horseraces.ui.views.tracker.BaseTrackerViewModel

class TipArticleDetailsViewModel @Inject constructor(
    override val getTrackedHorsesUseCase: GetTrackedHorsesUseCase
) : BaseTrackerViewModel() {

    init {
        refreshTrackedHorses()
    }
}
