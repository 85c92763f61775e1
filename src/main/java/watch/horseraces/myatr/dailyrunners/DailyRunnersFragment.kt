/*
 * Shows the runners flow from the view model as a list under a header that counts them, and turns
 * taps on a horse name or on race details into navigator calls. The flow is collected in the view
 * lifecycle scope, so collection stops along with the view. Empty lists are skipped, so the screen
 * keeps its last non-empty content. The adapter is a fragment field, and it is detached from the
 * recycler when the view is destroyed.
 */
package watch.horseraces.myatr.dailyrunners

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import watch.horseraces.logic.model.myatr.DailyRunner
import watch.horseraces.myatr.R
import watch.horseraces.myatr.dailyrunners.adapter.DailyRunnersAdapter
import watch.horseraces.myatr.databinding.FragmentDailyRunnersBinding
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.ui.utils.notification.NotificationUtils

@AndroidEntryPoint
class DailyRunnersFragment : Hilt_DailyRunnersFragment(R.layout.fragment_daily_runners) {

    @Inject
    lateinit var navigator: DailyRunnersNavigator

    private val binding by viewBinding(FragmentDailyRunnersBinding::bind)

    private val viewModel by viewModels<DailyRunnersViewModel>()

    private val dailyRunnersAdapter = DailyRunnersAdapter(
        horseNameClickedListener = ::horseNameClicked,
        raceDetailsClickedListener = ::raceDetailsClicked
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupView()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so clearing it here keeps the destroyed recycler from
        // staying referenced through it.
        binding.dailyRunnersRecycler.adapter = null
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Both the empty initial state value and any later empty result are dropped here, which
        // leaves the header and the list unchanged.
        viewModel
            .dailyRunners
            .filter { it.isNotEmpty() }
            .onEach { setData(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setData(dailyRunners: List<DailyRunner>) {
        val isOneDailyRunner = dailyRunners.size == 1
        // One runner picks the singular string and three pick the plural one; either way the size,
        // such as 3, is passed as the format argument.
        val declaredHorsesTextStringId = if (isOneDailyRunner) {
            R.string.text_one_declared_horse
        } else R.string.text_many_declared_horses
        binding.declaredHorsesTextView.text =
            context?.getString(declaredHorsesTextStringId, dailyRunners.size)
        dailyRunnersAdapter.submitList(dailyRunners)
    }

    private fun setupView() {
        binding.dailyRunnersRecycler.adapter = dailyRunnersAdapter
        NotificationUtils.cancelNotification(0)
    }

    private fun horseNameClicked(horseId: Int) {
        context?.let {
            navigator.goToHorseForm(
                context = it,
                horseId = horseId.toString()
            )
        }
    }

    private fun raceDetailsClicked(raceId: Int) {
        // The date is read from the current state, and if no runner with this raceId is in it any
        // more, the tap does nothing.
        val meetingDate = viewModel
            .dailyRunners
            .value
            .firstOrNull {
                it.raceId == raceId
            }?.date ?: return
        activity?.let {
            navigator.goToRacecard(
                activity = it,
                raceId = raceId.toString(),
                meetingDate = meetingDate
            )
        }
    }
}
