/*
 * Navigation the tracker screen needs: a horse's form by id, or the daily runners.
 */
package watch.horseraces.myatr.tracker

import watch.horseraces.ui.utils.navigation.Navigator

interface TrackerNavigator : Navigator {
    fun goToHorseForm(horseId: String)
    fun goToDailyRunners()
}
