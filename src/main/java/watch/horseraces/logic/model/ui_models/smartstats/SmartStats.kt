/*
 * Groups a course name and a date string with one SmartStatsData payload.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class SmartStats(
    val courseName: String,
    val data: SmartStatsData,
    val date: String
)
