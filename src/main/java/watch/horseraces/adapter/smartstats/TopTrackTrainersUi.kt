/*
 * Bundles what a top track trainers screen needs: a view pager state store, two statistic lists,
 * each paired with a nullable sort field, and a callback reporting which sortable type and field
 * the user tapped.
 */
package watch.horseraces.adapter.smartstats

import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsSortingField
import watch.horseraces.logic.model.ui_models.smartstats.SortableSmartStatsType
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackTrainerStatistic

data class TopTrackTrainersUi(
    val smartStatsViewPagerStateStore: SmartStatsViewPagerStateStore,
    val topTrackTrainerStatistics: List<TopTrackTrainerStatistic>,
    val topTrackTrainerSeasonStatistics: List<TopTrackTrainerStatistic>,
    val topTrackTrainerStatisticsSorter: SmartStatsSortingField?,
    val topTrackTrainerSeasonStatisticsSorter: SmartStatsSortingField?,
    val onSorterClickedListener: (SortableSmartStatsType, SmartStatsSortingField) -> Unit,
)
