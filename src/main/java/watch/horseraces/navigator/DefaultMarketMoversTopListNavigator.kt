/*
 * Opens the racecard tabs activity for a race chosen from the market movers top list, passing the
 * race id, the meeting date and RacecardBehaviorExtraMode.None. It keeps no state and matches the
 * racecard route in DefaultDailyRunnersNavigator.
 */
package watch.horseraces.navigator

import android.app.Activity
import javax.inject.Inject
import watch.horseraces.activities.RacecardTabsActivity
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode
import watch.horseraces.ui.views.marketmovers.MarketMoversTopListNavigator

class DefaultMarketMoversTopListNavigator @Inject constructor() : MarketMoversTopListNavigator {

    override fun goToRacecard(activity: Activity, raceId: String, meetingDate: String) {
        RacecardTabsActivity.newInstance(
            activity,
            raceId,
            meetingDate,
            RacecardBehaviorExtraMode.None
        )
    }
}
