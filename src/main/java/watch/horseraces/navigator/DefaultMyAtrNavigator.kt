/*
 * Routes the My ATR screen to one of two places. The tracker is shown by replacing R.id.container
 * in the host fragment's parent manager with a TrackerFragment, and account updates open the site
 * URL in WebViewActivity as a new task. The tag constant links both halves of goToTracker: it is
 * written on commit and read back to detect a tracker already on screen.
 */
package watch.horseraces.navigator

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import watch.horseraces.R
import watch.horseraces.activities.WebViewActivity
import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.myatr.atr.MyAtrNavigator
import watch.horseraces.myatr.tracker.TrackerFragment

class DefaultMyAtrNavigator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fragment: Fragment,
) : MyAtrNavigator {

    private val atTheRacesUrl get() = ApiConstants.SITE_URL
    private val tagFragment = "TRACKER_FRAGMENT_TAG"

    override fun goToTracker() {
        with(fragment.parentFragmentManager.findFragmentByTag(tagFragment)) {
            // Returns early when a fragment with this tag is already added and visible, so
            // repeated taps don't stack duplicate trackers on the back stack. A null lookup falls
            // through to the transaction.
            if (this?.isAdded == true && this.isVisible) return

            fragment.parentFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.container, TrackerFragment(), tagFragment)
                .commit()
        }
    }

    override fun goToUpdateAccount() {
        // The injected context is the application context, which needs a new-task launch to start
        // an activity.
        WebViewActivity.launchAsNewTaskActivity(context, atTheRacesUrl)
    }
}
