/*
 * Implements DailyRunnersNavigator by handing each destination to an activity's own launch helper.
 * A horse id opens the horse search form, and a race id with its meeting date opens the racecard
 * tabs; the class holds no state.
 */
package watch.horseraces.navigator

import android.app.Activity
import android.content.Context
import javax.inject.Inject
import watch.horseraces.activities.HorseSearchFormActivity
import watch.horseraces.activities.RacecardTabsActivity
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode
import watch.horseraces.myatr.dailyrunners.DailyRunnersNavigator

class DefaultDailyRunnersNavigator @Inject constructor() : DailyRunnersNavigator {

    override fun goToHorseForm(context: Context, horseId: String) {
        HorseSearchFormActivity.launch(
            context = context,
            horseId = horseId,
        )
    }

    override fun goToRacecard(activity: Activity, raceId: String, meetingDate: String) {
        // Passes RacecardBehaviorExtraMode.None, the same arguments
        // DefaultMarketMoversTopListNavigator uses, so both routes open the racecard the same way.
        RacecardTabsActivity.newInstance(
            activity,
            raceId,
            meetingDate,
            RacecardBehaviorExtraMode.None,
        )
    }
}
