/*
 * Shows the user's tracked horses in a list, plus a count of daily runners that leads to a runners
 * screen when it is not zero. Two view-model flows are collected in the view lifecycle scope: the
 * tracked-horse list feeds the adapter, and the runner count sets the summary text, arrow and
 * click target. Adapter callbacks send name taps to the navigator, edit taps to a dialog that
 * refreshes the view model on success, and delete taps to a confirmation that deletes by horse id.
 */
package watch.horseraces.myatr.tracker

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import watch.horseraces.logic.model.tracker.TrackerHorse
import watch.horseraces.myatr.R
import watch.horseraces.myatr.tracker.adapter.TrackedHorsesAdapter
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.ui.views.tracker.TrackerDialogFragment
import watch.horseraces.ui.views.tracker.showTrackedHorseDeleteConfirmationDialog
import watch.horseraces.myatr.databinding.FragmentTrackerBinding

@AndroidEntryPoint
class TrackerFragment : Hilt_TrackerFragment(R.layout.fragment_tracker) {

    @Inject
    lateinit var navigator: TrackerNavigator

    private val binding by viewBinding(FragmentTrackerBinding::bind)
    private val viewModel by viewModels<TrackerViewModel>()

    /**
     * Created once per fragment, so it outlives each view; the three callbacks are the name, edit
     * and delete handlers below.
     */
    private var trackedHorsesAdapter = TrackedHorsesAdapter(
        ::horseNameClicked,
        ::editIconClicked,
        ::deleteIconClicked
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupView()
    }

    override fun onDestroyView() {
        // Detaches the long-lived adapter so it no longer holds the destroyed recycler.
        binding.trackedHorsesRecycler.adapter = null
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // An empty list is submitted too, so deleting the last tracked horse clears the list.
        viewModel.trackedHorsesWithDeclaration
            .onEach { setTrackedHorsesData(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Only the number of runners is used, not the runners themselves.
        viewModel.dailyRunners
            .map { it.size }
            .onEach { setDailyRunnersTextView(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupView() {
        binding.trackedHorsesRecycler.adapter = trackedHorsesAdapter
    }

    private fun setTrackedHorsesData(trackedHorses: List<TrackerHorse>) {
        // Horses whose notificationCounter is the string "0" are left out of the list.
        trackedHorses.filterNot { it.notificationCounter == "0" }
            .also { trackedHorsesAdapter.submitList(it) }
    }

    private fun setDailyRunnersTextView(declaredHorsesCount: Int) {
        // Example: a count of 0 gives the no-declared text, hides the arrow and makes taps do
        // nothing; a count of 1 gives the single-horse text, shows the arrow and taps navigate.
        val horsesFound = declaredHorsesCount != 0

        with(binding) {
            val text = when (declaredHorsesCount) {
                0 -> R.string.text_no_declared_horses
                1 -> R.string.text_one_declared_horse
                else -> R.string.text_many_declared_horses
            }.let { declaredHorsesTextView.context.getString(it, declaredHorsesCount) }

            declaredHorsesTextView.text = text

            rightArrowImageView.isVisible = horsesFound

            // The listener is replaced on each emission, so it always checks the latest count.
            dailyRunnersBackgroundView.setOnClickListener {
                if (horsesFound) navigator.goToDailyRunners()
            }
        }
    }

    private fun horseNameClicked(horseId: String) {
        navigator.goToHorseForm(horseId)
    }

    private fun editIconClicked(horse: TrackerHorse) {
        TrackerDialogFragment()
            .onSuccess { viewModel.refreshTrackedHorses() }
            .showDialogForAlreadyTrackedHorse(childFragmentManager, horse)
    }

    private fun deleteIconClicked(horse: TrackerHorse) {
        // Deletion runs only if the user confirms the dialog.
        showTrackedHorseDeleteConfirmationDialog {
            viewModel.deleteTrackedHorse(horse.horseId)
        }
    }

}
