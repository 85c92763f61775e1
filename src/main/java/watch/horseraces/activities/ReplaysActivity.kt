/*
 * Shows race replays for one day, either grouped by meeting location in an expandable list or as a
 * flat list sorted by start time, and opens the player when a stream URL arrives. onCreate wires
 * the views, then starts the view model and collects its replays, countries and url flows for as
 * long as the lifecycle allows. Every replays emission goes to both adapters, so toggling the sort
 * label only swaps which adapter the RecyclerView shows. Calendar picks and the arrow buttons
 * request a new day's range from the view model, and handleReplays hides the loading overlay once
 * results land.
 */
package watch.horseraces.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import util.android.util.AndroidUtil
import util.android.util.DateUtils
import util.android.util.Installation
import watch.horseraces.R
import watch.horseraces.adapter.recyclerview.ExpandableAdapter
import watch.horseraces.adapter.recyclerview.ExpandableHeader
import watch.horseraces.adapter.recyclerview.ReplaysAdapter
import watch.horseraces.core.utils.observeInLifecycle
import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.core.utils.SimpleDateUtils.formatDate
import watch.horseraces.core.utils.SimpleDateUtils.getDateDayEndDate
import watch.horseraces.core.utils.SimpleDateUtils.getDateDayStartDate
import watch.horseraces.databinding.ActivityReplaysBinding
import watch.horseraces.logic.model.model.livevideo.domain.VideoListItem
import watch.horseraces.util.currentTab
import watch.horseraces.util.onTabSelected
import watch.horseraces.util.setupCountriesTab
import watch.horseraces.viewmodel.ReplaysViewModel
import kotlin.properties.Delegates

@AndroidEntryPoint
class ReplaysActivity : Hilt_ReplaysActivity() {
    private val headerDateFormat = "EEEE d MMMM yyyy"
    private val viewModel: ReplaysViewModel by viewModels()

    /**
     * A click passes the video id and the installation id to loadVideo; the player opens later,
     * when the url flow emits.
     */
    private val replaysAdapter by lazy {
        ReplaysAdapter(
            onClick = { video ->
            viewModel.loadVideo(
                video.id,
                Installation.id(this)
            )
        }
        )
    }

    /**
     * Header clicks rebuild the grouped list in onHeaderClicked instead of keeping expansion state
     * in the adapter.
     */
    private val expandableReplaysAdapter by lazy {
        ExpandableAdapter(
            onReplaySelected = { video ->
                viewModel.loadVideo(
                    video.id,
                    Installation.id(this)
                )
            },
            onHeaderClick = { header, expanded ->
                onHeaderClicked(header, expanded)
            })
    }

    // true: flat list sorted by race time, false: grouped by meeting
    private var sortType: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            binding.sortTypeTextView.text = getString(R.string.displayed_by_race_time)
            binding.replaysRecyclerView.adapter = replaysAdapter
        } else {
            binding.sortTypeTextView.text = getString(R.string.group_races_by_meeting)
            binding.replaysRecyclerView.adapter = expandableReplaysAdapter
        }
    }

    /**
     * The sortType observer reads binding, so sortType must not change before onCreate assigns it.
     */
    lateinit var binding: ActivityReplaysBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupViews and observeViewModel touch its views; the
        // content view is set last.
        binding = ActivityReplaysBinding.inflate(layoutInflater)
        setupViews()
        observeViewModel()
        setContentView(binding.root)
    }

    private fun observeViewModel() {
        viewModel.start()
        // The overlay stays up until handleReplays processes the first replays emission.
        binding.overlay.visibility = View.VISIBLE
        viewModel.replays.onEach {
            handleReplays(it)
        }.observeInLifecycle(this)

        viewModel.countries.onEach { setupCountriesTab(it) }.observeInLifecycle(this)

        // Null values are dropped, so only a real URL opens PlayerActivity, with the URL passed
        // under the STREAM key.
        viewModel.url.filterNotNull()
            .onEach {
                AndroidUtil.openActivity(
                    this,
                    PlayerActivity::class.java, Bundle().apply {
                        putString("STREAM", it)
                    })
            }
            .observeInLifecycle(this)
    }

    private fun setupViews() {
        binding.backArrowImageView.setOnClickListener {
            onBackPressed()
        }
        binding.calendarView.run {
            visibility = View.GONE
            // Future days cannot be picked in the calendar.
            maxDate = System.currentTimeMillis()
            // The listener's month is zero-based, so January arrives as 0 and is sent as 1; the
            // fields are not zero-padded.
            setOnDateChangeListener { _, year, month, dayOfMonth ->
                binding.overlay.visibility = View.VISIBLE
                viewModel.getLatestReplays(
                    startDate = "$year-${month + 1}-$dayOfMonth" + "T00:00:00",
                    endDate = "$year-${month + 1}-$dayOfMonth" + "T23:59:59"
                )
                binding.dateTextView.text =
                    DateUtils.parseAtomDate("$year-${month + 1}-$dayOfMonth" + "T12:00:00", DateUtils.TZ_UTC).formatDate(headerDateFormat)
                // The calendar hides itself once a day is picked.
                visibility = View.GONE
            }
        }

        binding.dateTextView.run {
            setOnClickListener {
                binding.calendarView.run {
                    visibility =
                        if (visibility == View.VISIBLE) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
            }
            text = SimpleDateUtils.currentDate(headerDateFormat)
        }
        binding.replaysRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // This is set directly because the sortType observer only fires on assignment; its
            // initial false matches this grouped adapter.
            adapter = expandableReplaysAdapter
        }
        binding.countriesTabLayout.onTabSelected { tab ->
            viewModel.onCountrySelected(tab.tag as String)
        }
        binding.sortTypeTextView.setOnClickListener {
           // The observer swaps the label and adapter; both adapters already hold the latest data.
           sortType = !sortType
        }

        binding.arrowRight.setOnClickListener {
            binding.calendarView.run {
                visibility = View.GONE
                // Moving the calendar's own date by 86,400,000 ms keeps the picker, the label and
                // later arrow presses in step.
                date += 1000 * 60 * 60 * 24
                binding.dateTextView.text = Date(date).formatDate(headerDateFormat)
                viewModel.getLatestReplays(startDate = date.getDateDayStartDate(), endDate = date.getDateDayEndDate())
            }
        }

        binding.arrowLeft.setOnClickListener {
            binding.calendarView.run {
                visibility = View.GONE
                // This steps back one day in the same way as the right arrow.
                date -= 1000 * 60 * 60 * 24
                binding.dateTextView.text = Date(date).formatDate(headerDateFormat)
                viewModel.getLatestReplays(startDate = date.getDateDayStartDate(), endDate = date.getDateDayEndDate())
            }
        }
    }

    private fun setupCountriesTab(countriesList: List<String>) {
        binding.countriesTabLayout.setupCountriesTab(countriesList)
    }

    /**
     * Nothing happens if no tab is selected or its tag is null. Otherwise the groups are rebuilt
     * from the current replays for that country. Only the clicked header can end up expanded:
     * clicking an expanded header passes expanded=true, so every group ends up collapsed.
     */
    private fun onHeaderClicked(header: String, expanded: Boolean) {
        binding.countriesTabLayout.currentTab()?.tag?.let { country ->
            expandableReplaysAdapter.submitList(viewModel.replays.value.filter {
                it.country == country
            }.groupBy {
                it.location
            }.map {
                ExpandableHeader(it.key, it.key == header && expanded.not()) to it.value
            })
        }
    }

    /**
     * groupBy keeps the order in which each location first appears, and all headers start
     * collapsed; the flat list is ordered by startTime.
     */
    private fun handleReplays(replays: List<VideoListItem>) {
        expandableReplaysAdapter.submitList(replays.groupBy {
            it.location
        }.map {
            ExpandableHeader(it.key, false) to it.value
        })
        replaysAdapter.submitList(
            replays.sortedBy { it.startTime }
        )
        binding.overlay.visibility = View.GONE
    }
}
