/*
 * Extension helpers that build a CommonDialog from a builder lambda, starting from either a
 * Fragment or an Activity, plus a preset dialog with a title and an Ok button.
 */
package watch.horseraces.fragment.smartstats

import android.app.Activity
import androidx.fragment.app.Fragment
import watch.horseraces.fragment.CommonDialog

/**
 * requireContext throws if the fragment is not attached, so call this only while the fragment is
 * attached.
 */
fun Fragment.createDialog(init: CommonDialog.Builder.() -> Unit) =
    CommonDialog.Builder.build(requireContext(), init)

fun Activity.createDialog(init: CommonDialog.Builder.() -> Unit) =
    CommonDialog.Builder.build(this, init)

fun createSimpleOkDialog(activity: Activity, message: String) =
    activity.createDialog {
        title(message)
        button("Ok")
    }
