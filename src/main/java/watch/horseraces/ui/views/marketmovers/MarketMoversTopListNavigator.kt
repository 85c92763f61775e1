package watch.horseraces.ui.views.marketmovers

import android.app.Activity
import watch.horseraces.ui.utils.navigation.Navigator

/**
 * Racecard navigation contract; the fragment receives its implementation through Hilt injection.
 */
interface MarketMoversTopListNavigator: Navigator {

    /**
     * Opens the Racecard screen.
     *
     * @param activity the [Activity] to navigate from
     * @param raceId The id of the race
     * @param meetingDate The date of the meeting the race belongs to
     */
    fun goToRacecard(activity: Activity, raceId: String, meetingDate: String)
}
