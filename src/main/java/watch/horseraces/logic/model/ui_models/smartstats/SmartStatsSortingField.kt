/*
 * Sorting choices for the top track jockey and trainer tables, each a singleton object.
 */
package watch.horseraces.logic.model.ui_models.smartstats

sealed class SmartStatsSortingField {

    class TopTrackJockeysSortingField {
        object Wins : SmartStatsSortingField()
        object Rides : SmartStatsSortingField()
        object StrikeRate : SmartStatsSortingField()
        object StakeReturn : SmartStatsSortingField()
    }

    class TopTrackTrainersSortingField {
        object Wins : SmartStatsSortingField()
        object Runners : SmartStatsSortingField()
        object StrikeRate : SmartStatsSortingField()
        object StakeReturn : SmartStatsSortingField()
    }

    /**
     * Because each choice is an object, this flag is one process-wide value shared by every user,
     * and it starts descending.
     */
    var isDescending: Boolean = true
}
