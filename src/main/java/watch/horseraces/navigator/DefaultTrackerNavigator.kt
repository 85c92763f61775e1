/*
 * Pushes My ATR tracker destinations onto the host fragment's parent fragment manager. The daily
 * runners and horse form fragments are each added into R.id.container in their own back-stack
 * entry, so back returns to the tracker. It uses add, not replace, so the previous fragment stays
 * in the container underneath.
 */
package watch.horseraces.navigator

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import watch.horseraces.R
import watch.horseraces.fragment.HorseFormFragment
import watch.horseraces.myatr.dailyrunners.DailyRunnersFragment
import watch.horseraces.myatr.tracker.TrackerNavigator

class DefaultTrackerNavigator @Inject constructor(
    private val fragment: Fragment,
) : TrackerNavigator {

    override fun goToDailyRunners() {
        fragment.parentFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .add(R.id.container, DailyRunnersFragment())
            .commit()
    }

    override fun goToHorseForm(horseId: String) {
        fragment.parentFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .add(
                R.id.container,
                HorseFormFragment().apply {
                    // The horse id travels under the HORSE_ID_ARG key, so this key must match the
                    // one HorseFormFragment reads.
                    arguments = bundleOf(
                        "HORSE_ID_ARG" to horseId
                    )
                }
            )
            .commit()
    }
}
