/*
 * Fragment extension helpers that show the tracker alerts (login prompt, already-tracked notice,
 * delete confirmation) and open TrackerDialogFragment for new tracking.
 */
package watch.horseraces.ui.views.tracker

import android.app.AlertDialog
import android.content.Intent
import androidx.fragment.app.Fragment
import watch.horseraces.ui.utils.R

/**
 * The positive button starts an activity of the given class; if the fragment has no context,
 * nothing starts.
 */
fun <T> Fragment.showLoginPromptDialog(clazz: Class<T>) {
    AlertDialog.Builder(context)
        .setTitle(R.string.title_register_or_login)
        .setMessage(R.string.text_must_be_logged_in)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.log_in) { _, _ -> context?.startActivity(Intent(context, clazz)) }
        .show()
}

fun Fragment.showTrackHorseDialog(
    horseId: String,
    horseName: String,
    horseAddedToTrackerListener: (() -> Unit)? = null,
) {
    // Passes the fragment's possibly null fragmentManager, in which case showDialog does nothing.
    TrackerDialogFragment().onSuccess(horseAddedToTrackerListener).showDialog(fragmentManager, horseId, horseName)
}

fun Fragment.showHorseIsTrackedAlreadyDialog() {
    AlertDialog.Builder(context)
        .setMessage(R.string.text_horse_already_tracked)
        .setPositiveButton(R.string.ok, null)
        .show()
}

/**
 * The callback runs only on Yes; No just closes the alert.
 */
fun Fragment.showTrackedHorseDeleteConfirmationDialog(onDeleteIntentionConfirmed: () -> (Unit)) {
    AlertDialog.Builder(context)
        .setMessage(R.string.text_confirm_horse_deletion_from_tracker)
        .setPositiveButton(R.string.yes) { _, _ -> onDeleteIntentionConfirmed() }
        .setNegativeButton(R.string.no, null)
        .show()
}
