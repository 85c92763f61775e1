/*
 * Holds the chosen smart-stats sort as a StateFlow that screens collect, starting from trainer
 * wins; choosing a field replaces the whole sorter rather than changing it in place.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsSortingField
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackSorter

abstract class BaseSortableSmartStatsViewModel: ViewModel() {

    private val _activeSorter = MutableStateFlow(TopTrackSorter(SmartStatsSortingField.TopTrackTrainersSortingField.Wins))
    val activeSorter: StateFlow<TopTrackSorter> = _activeSorter

    /**
     * Wraps the given field in a new TopTrackSorter and publishes it to activeSorter.
     */
    fun setActiveSortingField(smartStatsSorter: SmartStatsSortingField) {
        _activeSorter.value = TopTrackSorter(smartStatsSorter)
    }
}
