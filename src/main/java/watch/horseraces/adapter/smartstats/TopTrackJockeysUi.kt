/*
 * Carries the top track jockey data for one row: statistics for two periods, the sort field chosen
 * for each (null when none is set), a pager state store and a callback for sort taps.
 */
package watch.horseraces.adapter.smartstats

import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsSortingField
import watch.horseraces.logic.model.ui_models.smartstats.SortableSmartStatsType
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackJockeyStatistic

data class TopTrackJockeysUi(
    val smartStatsViewPagerStateStore: SmartStatsViewPagerStateStore,
    val topTrackJockeyStatistics: List<TopTrackJockeyStatistic>,
    val topTrackJockeySeasonStatistics: List<TopTrackJockeyStatistic>,
    val topTrackJockeyStatisticsSorter: SmartStatsSortingField?,
    val topTrackJockeySeasonStatisticsSorter: SmartStatsSortingField?,
    val onSorterClickedListener: ((
        smartStatsType: SortableSmartStatsType,
        sorter: SmartStatsSortingField
    ) -> Unit)
)
