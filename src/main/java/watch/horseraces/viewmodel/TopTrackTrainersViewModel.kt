/*
 * Keeps a sorted list of top track trainer statistics for the UI, fed by the shared flow from
 * TopTrackTrainersDataStateManager. Init starts two collectors in viewModelScope, both running on
 * Dispatchers.Default. The first collector runs on each non-null emission. It picks season or
 * five-year data from the saved pager position, adopts that data's sorter and publishes the sorted
 * list. The second collector re-sorts the list already published whenever activeSorter changes.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import watch.horseraces.adapter.smartstats.SmartStatsType
import watch.horseraces.adapter.smartstats.TopTrackTrainersDataStateManager
import watch.horseraces.adapter.smartstats.TopTrackTrainersTab
import watch.horseraces.adapter.smartstats.TopTrackTrainersUi
import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsSortingField
import watch.horseraces.logic.model.ui_models.smartstats.SortableSmartStatsType
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackTrainerStatistic

class TopTrackTrainersViewModel @Inject constructor() : BaseSortableSmartStatsViewModel() {
    /**
     * Starts at LastFiveYears and is overwritten on every non-null emission, so its value depends
     * on the latest data.
     */
    var topTrackTrainersTab = TopTrackTrainersTab.LastFiveYears

    /**
     * Defaults to a no-op and is replaced with the listener carried by each emitted
     * TopTrackTrainersUi.
     */
    var onSorterClickedListener: (sortableSmartStatsType: SortableSmartStatsType, smartStatsSorter: SmartStatsSortingField) -> Unit =
        { _, _ -> }

    private val _topTrackTrainerStatistics = MutableStateFlow<List<TopTrackTrainerStatistic>>(
        emptyList()
    )

    val topTrackTrainerStatistics: StateFlow<List<TopTrackTrainerStatistic>>
        get() = _topTrackTrainerStatistics

    /**
     * Calls getStateFlow on each access, though it is read only in loadTopTrackData.
     */
    private val topTrackTrainersUi
        get() = TopTrackTrainersDataStateManager.getStateFlow()

    init {
        loadTopTrackData()
        observeSorter()
    }

    private fun loadTopTrackData() {
        topTrackTrainersUi
            .filterNotNull()
            .onEach {
                val savedPosition =
                    it.smartStatsViewPagerStateStore.getSavedPosition(SmartStatsType.TopTrackTrainers)
                onSorterClickedListener = it.onSorterClickedListener
                // Any saved position other than the LastFiveYears ordinal picks ThisSeason,
                // including null when no position was saved.
                val statistics = if (savedPosition == null || savedPosition != TopTrackTrainersTab.LastFiveYears.ordinal) {
                    topTrackTrainersTab = TopTrackTrainersTab.ThisSeason
                    // A null sorter leaves the previous active sorter in place, so the list is
                    // sorted by whatever was active before.
                    it.topTrackTrainerSeasonStatisticsSorter?.let {
                        setActiveSortingField(it)
                    }
                    it.topTrackTrainerSeasonStatistics
                } else {
                    topTrackTrainersTab = TopTrackTrainersTab.LastFiveYears
                    it.topTrackTrainerStatisticsSorter?.let {
                        setActiveSortingField(it)
                    }
                    it.topTrackTrainerStatistics
                }

                // This block runs on Dispatchers.Default because of the flowOn below.
                _topTrackTrainerStatistics.value = sortTopTrackTrainersStatistics(
                    statistics,
                    activeSorter.value.sorter
                )
            }.flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    private fun observeSorter() {
        // Re-sorts the current list rather than reloading data, so a tab switch still needs a new
        // upstream emission.
        activeSorter.mapLatest { it.sorter }
            .onEach {
                // update applies the sort atomically, so it cannot overwrite an assignment made
                // between reading and writing by the loading collector.
                _topTrackTrainerStatistics.update { current ->
                    sortTopTrackTrainersStatistics(
                        current,
                        it
                    )
                }
            }.flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    /**
     * Returns a new list in a stable sort, so ties keep their input order. For example, wins [3,
     * 7, 5] sorted descending give [7, 5, 3]. Strike rate and stake return are compared as Double,
     * and any other field falls back to wins.
     */
    private fun sortTopTrackTrainersStatistics(
        statistics: List<TopTrackTrainerStatistic>,
        smartStatsSorter: SmartStatsSortingField
    ): List<TopTrackTrainerStatistic> {
        return if (smartStatsSorter.isDescending) {
            when (smartStatsSorter) {
                SmartStatsSortingField.TopTrackTrainersSortingField.Wins -> statistics.sortedByDescending { it.wins }
                SmartStatsSortingField.TopTrackTrainersSortingField.Runners -> statistics.sortedByDescending { it.runners }
                SmartStatsSortingField.TopTrackTrainersSortingField.StrikeRate -> statistics.sortedByDescending { it.strikeRate.toDouble() }
                SmartStatsSortingField.TopTrackTrainersSortingField.StakeReturn -> statistics.sortedByDescending { it.stakeReturn.toDouble() }
                else -> statistics.sortedByDescending { it.wins }
            }
        } else {
            when (smartStatsSorter) {
                SmartStatsSortingField.TopTrackTrainersSortingField.Wins -> statistics.sortedBy { it.wins }
                SmartStatsSortingField.TopTrackTrainersSortingField.Runners -> statistics.sortedBy { it.runners }
                SmartStatsSortingField.TopTrackTrainersSortingField.StrikeRate -> statistics.sortedBy { it.strikeRate.toDouble() }
                SmartStatsSortingField.TopTrackTrainersSortingField.StakeReturn -> statistics.sortedBy { it.stakeReturn.toDouble() }
                else -> statistics.sortedBy { it.wins }
            }
        }
    }
}
