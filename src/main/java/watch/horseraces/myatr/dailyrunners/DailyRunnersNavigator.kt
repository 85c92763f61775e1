/*
 * Declares the two destinations the daily runners screen opens: a horse form, and a racecard for a
 * meeting date.
 */
package watch.horseraces.myatr.dailyrunners

import android.app.Activity
import android.content.Context
import watch.horseraces.ui.utils.navigation.Navigator

interface DailyRunnersNavigator : Navigator {
    fun goToHorseForm(context: Context, horseId: String)
    fun goToRacecard(activity: Activity, raceId: String, meetingDate: String)
}
