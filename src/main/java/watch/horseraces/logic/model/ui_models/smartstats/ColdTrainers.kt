/*
 * Wraps a list of trainer statistics as one data value.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class ColdTrainers(
    val statistics: List<ColdTrainerStatistic>
)
