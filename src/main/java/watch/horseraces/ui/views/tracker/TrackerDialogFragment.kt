/*
 * Shows a dialog where the user either starts tracking a horse or edits the comment and
 * notification frequency of a horse they already track. A caller first picks the mode with
 * showDialog (horse id and name) or showDialogForAlreadyTrackedHorse (a whole TrackerHorse), and
 * can chain onSuccess before that. setupView fills the form, and OK builds a TrackerHorse that
 * goes to the view model's trackHorse or updateTrackedHorse while a progress dialog is shown. The
 * view model's isOperationSuccessful flow then closes the progress dialog, shows a toast with the
 * result, runs the callback only on success, and dismisses the fragment. Only the id, name and
 * mode are written to the saved state.
 */
package watch.horseraces.ui.views.tracker

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import watch.horseraces.core.utils.TrackerFrequency
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.logic.model.tracker.TrackerHorse
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.ui.views.R
import watch.horseraces.ui.views.databinding.FragmentTrackerDialogBinding

@AndroidEntryPoint
class TrackerDialogFragment : Hilt_TrackerDialogFragment(R.layout.fragment_tracker_dialog) {

    private val binding by viewBinding { FragmentTrackerDialogBinding.bind(it) }

    private val viewModel: TrackerDialogViewModel by viewModels()

    /**
     * Set by showDialog or restored from saved state; in editing mode setupView copies it from
     * trackerHorse. It must be set before the view is created.
     */
    private lateinit var horseId: String

    /**
     * Used in the title text and success toasts; in editing mode setupView copies it from
     * trackerHorse.
     */
    private lateinit var horseName: String

    /**
     * Chosen by whichever show method was called; both the result observer and the OK handler read
     * it, so it must be set before either runs.
     */
    private lateinit var dialogType: DialogType

    /**
     * Non-null only in editing mode, where setupView pre-fills the form from it.
     */
    private var trackerHorse: TrackerHorse? = null

    /**
     * Kept so the result observer can close it.
     */
    private var progressDialog: ProgressDialog? = null

    private var callbackOnSuccess: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key is restored only if present, so a missing key leaves that property
        // uninitialized.
        savedInstanceState?.let { state ->
            state.getString("tracker_horse_id")?.let { horseId = it }
            state.getString("tracker_horse_name")?.let { horseName = it }
            state.getString("tracker_dialog_type")?.let { dialogType = DialogType.valueOf(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized checks avoid an UninitializedPropertyAccessException when a property
        // was never set.
        if (::horseId.isInitialized) outState.putString("tracker_horse_id", horseId)
        if (::horseName.isInitialized) outState.putString("tracker_horse_name", horseName)
        if (::dialogType.isInitialized) outState.putString("tracker_dialog_type", dialogType.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is bound to the view lifecycle, so results stop arriving once the view is
        // destroyed.
        observeViewModel()
        setupView()
    }

    private fun observeViewModel() {
        viewModel.isOperationSuccessful.onEach { success ->
            if (progressDialog?.isShowing == true) progressDialog?.dismiss()
            if (success) {
                val message = when (dialogType) {
                    DialogType.NewTracking -> getString(R.string.text_horse_addition_to_tracker_successful, horseName)
                    DialogType.Editing -> getString(R.string.text_tracker_update_successful, horseName)
                }
                Toaster.showLongToast(context, message)
                callbackOnSuccess?.invoke()
                dismiss()
            } else {
                val message = getString(R.string.unknown_error)
                Toaster.showLongToast(context, message)
                dismiss()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupView() {
        // The limit is applied only when saving, by truncating with take, not while the user
        // types.
        val commentMaxChars = 140
        binding.apply {
            trackerHorse?.let { horse ->
                horseId = horse.horseId
                horseName = horse.horseName
                commentEditText.apply {
                    setText(horse.comment)
                    // Puts the cursor at the end of the pre-filled comment.
                    setSelection(length())
                }
                // Counters are stored as rawValue strings, so the spinner position is recovered by
                // string comparison. For example, NextThreeRace's string gives 1, and any other
                // value, Permanent's included, gives 2.
                val frequencyPosition = when (horse.initialNotificationCounter) {
                    TrackerFrequency.NextRace.rawValue.toString() -> 0
                    TrackerFrequency.NextThreeRace.rawValue.toString() -> 1
                    else -> 2
                }
                frequencySpinner.setSelection(frequencyPosition)
            }

            tvHorseName.text = horseName
            cancelButton.setOnClickListener { dismiss() }
            okButton.setOnClickListener {
                // This must stay the inverse of the mapping above, with positions 0, 1 and 2 in
                // the same frequency order.
                val selectedFrequency = when (frequencySpinner.selectedItemPosition) {
                    0 -> TrackerFrequency.NextRace.rawValue
                    1 -> TrackerFrequency.NextThreeRace.rawValue
                    else -> TrackerFrequency.Permanent.rawValue
                }
                // Both counters start at the selected frequency.
                val tracker = TrackerHorse(
                    horseId = horseId,
                    horseName = horseName,
                    userEmail = AccountUtils.getUserEmail(),
                    comment = commentEditText.text.toString().take(commentMaxChars),
                    initialNotificationCounter = selectedFrequency.toString(),
                    notificationCounter = selectedFrequency.toString(),
                )
                when (dialogType) {
                    DialogType.NewTracking -> addTrackerHorse(tracker)
                    DialogType.Editing -> editTrackedHorse(tracker)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setTitle("Track Horse")
        return dialog
    }

    private fun addTrackerHorse(trackerHorse: TrackerHorse) {
        viewModel.trackHorse(trackerHorse)
        // The progress dialog opens after the request is issued and stays up until the observer
        // dismisses it.
        progressDialog = ProgressDialog.show(activity, "", getString(R.string.text_adding_to_tracker), true)
    }

    private fun editTrackedHorse(trackerHorse: TrackerHorse) {
        viewModel.updateTrackedHorse(trackerHorse)
        progressDialog = ProgressDialog.show(activity, "", getString(R.string.text_saving_changes_to_tracker), true)
    }

    /**
     * With a null FragmentManager nothing is set and nothing is shown.
     */
    fun showDialog(fragmentManager: FragmentManager?, horseId: String, horseName: String) {
        if (fragmentManager != null) {
            dialogType = DialogType.NewTracking
            this.horseId = horseId
            this.horseName = horseName
            show(fragmentManager, "horse_tracker")
        }
    }

    /**
     * Leaves horseId and horseName unset; setupView fills them from trackedHorse. It uses a
     * different fragment tag than new tracking.
     */
    fun showDialogForAlreadyTrackedHorse(
        fragmentManager: FragmentManager?,
        trackedHorse: TrackerHorse,
    ) {
        if (fragmentManager != null) {
            dialogType = DialogType.Editing
            this.trackerHorse = trackedHorse
            show(fragmentManager, "horse_tracker_edit")
        }
    }

    /**
     * Returns this so it can be chained before a show method, as showTrackHorseDialog does.
     */
    fun onSuccess(callback: (() -> Unit)?): TrackerDialogFragment = apply { callbackOnSuccess = callback }

    /**
     * Selects both the success message and which view-model call OK makes.
     */
    private enum class DialogType {
        NewTracking,
        Editing,
    }
}
