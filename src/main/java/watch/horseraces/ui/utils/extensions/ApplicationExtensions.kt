/*
 * Builds activity lifecycle callbacks from optional lambdas. Pre-created, created, started and
 * stopped events are forwarded to them and the other events are ignored. The returned object still
 * has to be registered by the caller.
 */
package watch.horseraces.ui.utils.extensions

import android.app.Activity
import android.app.Application
import android.os.Bundle

fun Application.createActivityLifecycleCallbacks(
        onPreCreated: (activity: Activity) -> Unit = {},
        onCreated: (activity: Activity) -> Unit = {},
        onStarted: (activity: Activity) -> Unit = {},
        onStopped: (activity: Activity) -> Unit = {}
): Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
    // The super call runs the interface's default body before the lambda. The platform only
    // delivers this callback on Android 10 (API 29) and later.
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityPreCreated(activity, savedInstanceState)
        onPreCreated(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onCreated(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        onStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onStopped(activity)
    }

    // The resumed, paused, save-state and destroyed events reach no lambda.
    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
