/*
 * Keeps a sorted list of top track jockey statistics for the UI, fed by the shared state flow in
 * TopTrackJockeysDataStateManager. Each non-null emission picks the season or five-year list from
 * the saved pager position, adopts that tab's sorter as the active sorting field, and publishes
 * the list sorted by it. A second collector re-sorts the current list whenever activeSorter
 * changes. Both collectors are started from init, run on Dispatchers.Default and live in
 * viewModelScope.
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
import watch.horseraces.adapter.smartstats.TopTrackJockeysDataStateManager
import watch.horseraces.adapter.smartstats.TopTrackJockeysTab
import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsSortingField
import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsSortingField.TopTrackJockeysSortingField
import watch.horseraces.logic.model.ui_models.smartstats.SortableSmartStatsType
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackJockeyStatistic

class TopTrackJockeysViewModel @Inject constructor() : BaseSortableSmartStatsViewModel(){

    var topTrackJockeysTab: TopTrackJockeysTab = TopTrackJockeysTab.LastFiveYears

    /**
     * Default no-op, replaced by the listener carried on each emission from the data state
     * manager.
     */
    var onSorterClickedListener: (type: SortableSmartStatsType, sortingField: SmartStatsSortingField) -> Unit = { _, _ ->  }

    private var _topTrackJockeyStatistics: MutableStateFlow<List<TopTrackJockeyStatistic>> = MutableStateFlow(emptyList())
    val topTrackJockeyStatistics: StateFlow<List<TopTrackJockeyStatistic>> = _topTrackJockeyStatistics

    /**
     * A getter, so the manager's stateFlow is looked up on each access; it is read once, in
     * loadTopTrackData.
     */
    private val topTrackJockeysUi get() = TopTrackJockeysDataStateManager.stateFlow

    /**
     * The list stays empty until the manager emits a non-null value.
     */
    init {
        loadTopTrackData()
        observeSorter()
    }

    private fun loadTopTrackData() {
        topTrackJockeysUi
            .filterNotNull()
            .onEach { topTrackJockeysUi ->
                val isThisSeasonSelected = topTrackJockeysUi.smartStatsViewPagerStateStore.getSavedPosition(SmartStatsType.TopTrackJockeys) != TopTrackJockeysTab.LastFiveYears.ordinal

                onSorterClickedListener = topTrackJockeysUi.onSorterClickedListener

                val statistics = if (isThisSeasonSelected) {
                    topTrackJockeysTab = TopTrackJockeysTab.ThisSeason
                    // When this tab has no sorter, the currently active sorting field is left
                    // unchanged.
                    topTrackJockeysUi.topTrackJockeySeasonStatisticsSorter?.let { sorter ->
                        setActiveSortingField(sorter)
                    }
                    topTrackJockeysUi.topTrackJockeySeasonStatistics
                } else{
                    topTrackJockeysTab = TopTrackJockeysTab.LastFiveYears
                    topTrackJockeysUi.topTrackJockeyStatisticsSorter?.let { sorter ->
                        setActiveSortingField(sorter)
                    }
                    topTrackJockeysUi.topTrackJockeyStatistics
                }

                // Reads activeSorter after the setActiveSortingField step above, so the list is
                // sorted by whatever sorter is active after that step.
                _topTrackJockeyStatistics.value = statistics.sortTopTrackJockeysStatistics(
                    smartStatsSorter = activeSorter.value.sorter
                )
            }.flowOn(Dispatchers.Default).launchIn(viewModelScope)
    }

    private fun observeSorter() {
        // mapLatest drops an unfinished mapping when a newer sorter arrives, and update re-sorts
        // whichever list is current at that moment.
        activeSorter.mapLatest { smartStatsSortingField ->
            smartStatsSortingField.sorter
        }.onEach { smartStatsSorter ->
            _topTrackJockeyStatistics.update { it.sortTopTrackJockeysStatistics(smartStatsSorter = smartStatsSorter) }
        }.flowOn(Dispatchers.Default).launchIn(viewModelScope)
    }

    /**
     * sortedBy and sortedByDescending are stable, so tied entries keep their previous order.
     * Strike rate and stake return are compared as Double values. Any sorter other than the four
     * listed falls back to wins. For example, wins of 3, 7 and 5 sorted descending come out as 7,
     * 5, 3.
     */
    private fun List<TopTrackJockeyStatistic>.sortTopTrackJockeysStatistics(smartStatsSorter: SmartStatsSortingField): List<TopTrackJockeyStatistic> {
        return if (smartStatsSorter.isDescending) {
            when (smartStatsSorter) {
                TopTrackJockeysSortingField.Wins -> sortedByDescending { it.wins }
                TopTrackJockeysSortingField.Rides -> sortedByDescending { it.rides }
                TopTrackJockeysSortingField.StrikeRate -> sortedByDescending { it.strikeRate.toDouble() }
                TopTrackJockeysSortingField.StakeReturn -> sortedByDescending { it.stakeReturn.toDouble() }

                else -> sortedByDescending { it.wins }
            }
        } else{
            when (smartStatsSorter) {
                TopTrackJockeysSortingField.Wins -> sortedBy { it.wins }
                TopTrackJockeysSortingField.Rides -> sortedBy { it.rides }
                TopTrackJockeysSortingField.StrikeRate -> sortedBy { it.strikeRate.toDouble() }
                TopTrackJockeysSortingField.StakeReturn -> sortedBy { it.stakeReturn.toDouble() }

                else -> sortedBy { it.wins }
            }
        }
    }
}
