/*
 * Shows a card for one upcoming race, built from a race model stored in the fragment arguments.
 * onCreate reads that model and asks the view model to load the race's data. onViewCreated
 * connects the view model's loading flow to a progress bar and its data flow to a list of up to
 * three horse rows. Taps on the card or on the full-racecard label are passed to an externally set
 * listener along with the argument model.
 */
package watch.horseraces.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import java.text.DateFormat
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import util.android.util.DateUtils
import watch.horseraces.R
import watch.horseraces.core.utils.BundleUtils
import watch.horseraces.core.utils.observeInLifecycle
import watch.horseraces.databinding.FragmentUpcomingRaceBinding
import watch.horseraces.logic.model.ui_models.RaceItemModel
import watch.horseraces.ui.utils.ModelUtils
import watch.horseraces.ui.utils.ViewUtils
import watch.horseraces.ui.utils.extensions.underlineText
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.viewmodel.UpcomingRaceViewModel
import watch.horseraces.widget.UpcomingRaceView

class UpcomingRaceFragment : BaseFragment(R.layout.fragment_upcoming_race) {

    private val binding by viewBinding(FragmentUpcomingRaceBinding::bind)
    private val viewModel by viewModels<UpcomingRaceViewModel>()

    var listener: OnRaceItemFragmentClickListener? = null
    private var raceItem: RaceItemModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If nothing is stored under this key, raceItem stays null and loadRaceData is never
        // called, so no horse rows appear.
        raceItem = arguments?.getParcelable("ATR_BUNDLE_KEY")

        // The request is made in onCreate rather than onViewCreated, so it is not repeated when
        // only the view is recreated.
        raceItem?.raceId()?.let { raceId ->
            viewModel.loadRaceData(raceId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        setupView()
    }

    private fun observeViewModel() {
        viewModel.isLoadingStateFlow.onEach { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }.observeInLifecycle(this)

        with(viewModel) {
            // filterNotNull skips null states, so rows are built only once race data has actually
            // arrived.
            raceDataStateFlow.filterNotNull()
                .onEach { handleUpcomingRaceData(it) }.observeInLifecycle(this@UpcomingRaceFragment)
        }
    }

    private fun setupView() {
        // The race time is formatted in the London time zone with the MEDIUM style, followed by a
        // space and the course name. A missing course name leaves a trailing space.
        binding.timeAndCourseNameTextView.text = (DateUtils.formatTime(
            DateUtils.parseAtomDate(raceItem?.raceDate()), DateFormat.MEDIUM, DateUtils.TZ_LONDON
        ) + " " + raceItem?.raceCourseName().orEmpty())

        // Both the root view and the label call the same listener with raceItem, which may be
        // null.
        view?.setOnClickListener {
            listener?.onRaceItemFragmentClick(raceItem)
        }
        binding.seeFullRacecardLabel.underlineText()
        binding.seeFullRacecardLabel.setOnClickListener {
            listener?.onRaceItemFragmentClick(raceItem)
        }
    }

    private fun handleUpcomingRaceData(upcomingRaceData: UpcomingRaceViewModel.UpcomingRaceData) {
        val shouldOrderHorsesByOdds = ModelUtils.shouldOrderHorsesByOdds(context)
        // Clearing first makes each new emission replace the rows instead of appending to them.
        binding.horsesContainer.removeAllViews()

        // Only the first three horses of the chosen order are shown
        val horseList = upcomingRaceData.racecard.horses.orEmpty()
            .let {
                // For example, with odds ordering on and five horses, the first three in odds
                // order are shown. With two horses, both are shown.
                if (shouldOrderHorsesByOdds) ModelUtils.getOddsOrderedHorses(it, upcomingRaceData.raceOdds)
                else ModelUtils.getClothOrderedHorses(it)
            }
            .take(3)

        horseList.forEach { racecardHorse ->
            val horseOdds =
                upcomingRaceData.raceOdds.horses.firstOrNull { it.id == racecardHorse.horseId }
            val upcomingRaceView = UpcomingRaceView(binding.root.context)
            upcomingRaceView.layoutParams = ViewUtils.createDefaultLayoutParams()
            upcomingRaceView.setData(racecardHorse, horseOdds)
            binding.horsesContainer.addView(upcomingRaceView)
        }
    }

    fun interface OnRaceItemFragmentClickListener {
        fun onRaceItemFragmentClick(race: RaceItemModel?)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            raceId: String?,
            raceTitle: String?,
            raceCourseName: String?,
            raceDate: String?,
            position: Int
        ): UpcomingRaceFragment {
            return UpcomingRaceFragment().apply {
                // The arguments fields are packed into a RaceItemModel bundle that onCreate reads
                // back.
                arguments = BundleUtils.toBundle(
                    RaceItemModel.builder()
                        .raceId(raceId)
                        .raceTitle(raceTitle)
                        .raceCourseName(raceCourseName)
                        .raceDate(raceDate)
                        .position(position)
                        .build()
                )
            }
        }
    }
}
