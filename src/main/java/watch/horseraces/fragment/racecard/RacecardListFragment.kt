/*
 * Shows one day's race meetings in an expandable list grouped by country, and opens Market Movers
 * or Smart Stats screens for a chosen meeting. newInstance stores the date and position in the
 * arguments, and onActivityCreated reads them back. Every resume, pull-to-refresh, retry tap and
 * refresh menu item goes through requestFixtures. That method fetches fixtures from the
 * repository, caches them, flattens them through getExpandableListData into a fresh adapter, and
 * fades the list in. Click callbacks record openGroup/openChild so showList can re-expand and
 * re-select the same row after each reload.
 */
package watch.horseraces.fragment.racecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ExpandableListView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import watch.horseraces.R
import watch.horseraces.adapter.FixtureExpandableListAdapter
import watch.horseraces.core.utils.Country
import watch.horseraces.logic.Cache
import watch.horseraces.logic.model.fixture.FixtureMeeting
import watch.horseraces.logic.model.marketmovers.MarketMoversHeaderMeeting
import watch.horseraces.logic.repository.FixturesRepository
import watch.horseraces.marketmovers.meeting.MeetingMarketMoversFragment
import watch.horseraces.marketmovers.meeting.MeetingMarketMoversViewModel
import watch.horseraces.fragment.smartstats.SmartStatsFragment
import watch.horseraces.ui.utils.ModelUtils
import watch.horseraces.ui.utils.SmartAdType
import watch.horseraces.ui.utils.SmartAdsManager
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.util.MeetingMenu
import watch.horseraces.util.MeetingMenuClickListener

@AndroidEntryPoint
class RacecardListFragment : Hilt_RacecardListFragment(), ExpandableListView.OnGroupClickListener,
    ExpandableListView.OnChildClickListener, FixtureExpandableListAdapter.OnFixtureButtonClickListener {

    @Inject
    lateinit var smartAdsManager: SmartAdsManager

    /**
     * Defaults to now only until onActivityCreated replaces it with the EVENT_DATE argument.
     */
    private var listDate: Date = Date()
    private var position: Int = 0
    /**
     * Null until the first successful fetch; setMeetingMarketMoversHeaderData throws if it is
     * still null.
     */
    var fixtures: List<FixtureMeeting>? = null
    lateinit var expandableListView: ExpandableListView
    /**
     * openGroup and openChild use -1 for "nothing selected"; the click handlers write them and
     * showList reads them after each reload.
     */
    private var openGroup: Int = -1
    private var openChild: Int = -1
    var notLoaded: View? = null
    private lateinit var loadingBardIndicator: ProgressBar
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var meetingMarketMoversListViewModel: MeetingMarketMoversViewModel? = null

    @Inject @JvmField var fixturesRepository: FixturesRepository? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Scoped to the activity, so other fragments of the same activity that ask for this class
        // get the same instance and see the header meetings set here.
        meetingMarketMoversListViewModel =
            ViewModelProvider(requireActivity()).get(MeetingMarketMoversViewModel::class.java)

        val view = inflater.inflate(R.layout.fragment_racecard_list, container, false)
        expandableListView = view.findViewById(R.id.expandableListView1)
        notLoaded = view.findViewById(R.id.not_loaded)
        loadingBardIndicator = view.findViewById(R.id.progressBar1)
        // A pull gesture shows a toast and refetches; the spinner is cleared again in hideLoading
        // when the callback returns.
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.ptr_layout).apply {
            setOnRefreshListener {
                Toaster.showShortToast(context, context.getString(R.string.refreshing_toast_text))
                requestFixtures()
            }
        }
        // The retry button in the error layout hides that layout, shows the progress bar and
        // refetches.
        notLoaded?.let { layout ->
            layout.findViewById<View>(R.id.button1)?.setOnClickListener {
                notLoaded?.visibility = View.GONE
                if (::loadingBardIndicator.isInitialized) {
                    loadingBardIndicator.visibility = View.VISIBLE
                }
                requestFixtures()
            }
        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so listDate is only the real event date from here on;
        // requireArguments throws if the fragment was built without newInstance.
        listDate = Date(requireArguments().getLong("EVENT_DATE"))
        position = requireArguments().getInt("POSITION")
    }

    /**
     * Refetches on every resume, including a return from the back stack after goToFragment, so the
     * list is always rebuilt from fresh data.
     */
    override fun onResume() {
        super.onResume()
        notLoaded?.visibility = View.GONE
        if (::loadingBardIndicator.isInitialized) {
            loadingBardIndicator.visibility = View.VISIBLE
        }
        showLoading()
        requestFixtures()
    }

    private fun requestFixtures() {
        showLoading()
        // The callback can arrive after the fragment is detached, so it returns early rather than
        // touching views or requireActivity.
        fixturesRepository?.getFixtures(listDate, false) { callResult ->
            if (!isAdded) return@getFixtures

            // The progress bar is hidden whether the call succeeded or failed.
            loadingBardIndicator.visibility = View.GONE
            callResult.onSuccess { data ->
                fixtures = data
                // Cached by position before the adapter is built.
                Cache.setFixtures(data, position)
                if (!isAdded) return@onSuccess
                // A new adapter is created on each success; this fragment is passed as the
                // fixture-button listener so taps feed openGroup/openChild.
                expandableListView.setAdapter(
                    FixtureExpandableListAdapter(
                        requireActivity(),
                        getExpandableListData(),
                        position,
                        this,
                        listDate,
                        meetingMenuClickListener,
                        smartAdsManager
                    )
                )
                showList()
            }.onError {
                // On failure only the retry layout is shown; any previously loaded list stays as
                // it was.
                notLoaded?.visibility = View.VISIBLE
            }
            // Runs after both outcomes, so the swipe spinner never stays on.
            hideLoading()
        }
    }

    internal fun showList() {
        if (isAdded) {
            // Fades in over 600 ms; fillAfter keeps full opacity, and visibility is set only when
            // the animation ends.
            val animation = AlphaAnimation(0f, 1f)
            animation.interpolator = DecelerateInterpolator()
            animation.duration = 600
            animation.fillAfter = true
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    expandableListView.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
            expandableListView.startAnimation(animation)
            if (openGroup != -1) {
                expandableListView.setSelectedGroup(openGroup)
                expandableListView.expandGroup(openGroup)
            }
            // The click handlers always set openGroup together with openChild, so a non-negative
            // child implies a valid group here.
            if (openChild != -1) {
                expandableListView.setSelectedChild(openGroup, openChild, true)
            }
            // Listeners are attached only once a load has succeeded.
            expandableListView.setOnGroupClickListener(this)
            expandableListView.setOnChildClickListener(this)
        }
    }

    override fun onGroupClick(
        parent: ExpandableListView, v: View, groupPosition: Int, id: Long
    ): Boolean {
        // Returning false leaves expand/collapse to the list's default handling; a group click
        // clears the remembered child.
        openGroup = groupPosition
        openChild = -1
        return false
    }

    override fun onChildClick(
        parent: ExpandableListView, v: View, groupPosition: Int, childPosition: Int, id: Long
    ): Boolean {
        openGroup = groupPosition
        openChild = childPosition
        return false
    }

    /**
     * Records the row whose button was tapped so showList restores it after the next reload.
     */
    override fun onFixtureButtonClick(groupPosition: Int, childPosition: Int) {
        openGroup = groupPosition
        openChild = childPosition
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_refresh -> {
                requestFixtures()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun hideLoading() {
        // Posted to the view's queue rather than set directly, and the same applies in
        // showLoading.
        swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = false }
    }

    private fun showLoading() {
        swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = true }
    }

    /**
     * Pairs each meeting with whether any of its races has tvFlag set, keeping the input order; a
     * meeting with no races gets false.
     */
    private fun prepareMeets(list: List<FixtureMeeting>): List<Pair<FixtureMeeting, Boolean>> {
        val newList = mutableListOf<Pair<FixtureMeeting, Boolean>>()
        for (meeting in list) {
            val tvMeet = meeting.races.any { race -> race.tvFlag }
            newList.add(Pair(meeting, tvMeet))
        }

        return newList
    }

    /**
     * Builds a flat list of mixed types: String country headers, Pair meeting rows and one
     * SmartAdType.AlwaysOn ad row. Order is UK and Ireland, then the ad, then other countries,
     * then rest of world. A country section appears only when it has meetings.
     */
    internal fun getExpandableListData(): ArrayList<Any> {
        val data: ArrayList<Any> = ArrayList<Any>()

        val uk = ModelUtils.getUkFixtures(fixtures)
        if (uk.isNotEmpty()) {
            data.add(Country.UKandIreland.rawValue)  // Header row in list group
            data.addAll(prepareMeets(uk))
        }
        // Added even when there are no fixtures at all, so the list always has at least this row.
        data.add(SmartAdType.AlwaysOn)

        // Only indices from 1 to size minus 2 are visited, so the first and last Country values
        // are skipped; with five values that means 1, 2 and 3, and with two or fewer the range is
        // empty.
        for (i in 1..(Country.values().count() - 2)) {
            val countryFixtures = ModelUtils.getCountryFixturesList(
                fixtures,
                Country.values()[i].rawValue
            )

            if (countryFixtures.isNotEmpty()) {
                data.add(Country.values()[i].rawValue)// Header row in list group
                data.addAll(prepareMeets(countryFixtures))
            }
        }

        val restOfWorld = ModelUtils.getRestOfWorldFixtureList(context, fixtures)
        if (restOfWorld.isNotEmpty()) {
            data.add(Country.RestOfTheWorld.rawValue)// Header row in list group
            data.addAll(prepareMeets(restOfWorld))
        }
        return data
    }

    /**
     * Collects every meeting in the selected meeting's country group and publishes them as header
     * entries to the shared view model.
     */
    internal fun setMeetingMarketMoversHeaderData(selectedMeeting: FixtureMeeting) {
        val data = arrayListOf<MarketMoversHeaderMeeting>()

        // Destructuring takes FixtureMeeting's 2nd, 4th and 6th components by position, so
        // reordering that class's properties would change what is read here.
        for ((_, raceCountry, _, meetingLocation, _, meetId) in requireNotNull(fixtures)) {
            // Britain and Ireland meetings are shown together
            if (selectedMeeting.countryGroup == raceCountry || (selectedMeeting.countryGroup == "Britain"
                        || selectedMeeting.countryGroup == "Ireland")
                && (raceCountry == "Britain" || raceCountry == "Ireland")
            ) {
                // Formats as full weekday, two-digit day and short month in the UK locale; the
                // value is the same for every entry.
                val header = MEETING_MARKETMOVERS_HEADER_DATE_FORMAT.format(listDate)
                data.add(
                    MarketMoversHeaderMeeting(
                        meetId,
                        meetingLocation,
                        header
                    )
                )
            }
        }

        meetingMarketMoversListViewModel?.setHeaderMeetings(data)
    }

    /**
     * Lazy, so one listener instance is created on the first successful load and reused by every
     * later adapter.
     */
    private val meetingMenuClickListener by lazy {
        object : MeetingMenuClickListener {
            override fun onClick(
                meetingMenu: MeetingMenu,
                meeting: FixtureMeeting
            ) {
                val meetingId = meeting.meetingId
                val toFragment = when (meetingMenu) {
                    MeetingMenu.MarketMovers -> {
                        // Header data is pushed before navigation, so the view model already holds
                        // it when the new fragment starts.
                        setMeetingMarketMoversHeaderData(meeting)
                        MeetingMarketMoversFragment.newInstance(meetingId)
                    }
                    MeetingMenu.SmartStats -> {
                        SmartStatsFragment.newInstance(meetingId)
                    }
                }
                goToFragment(toFragment)
            }

        }
    }

    internal fun goToFragment(fragment: Fragment) {
        // Skips navigation when the fragment is detached.
        if (context != null) {
            // Replaces the container and adds to the back stack, so Back returns here and onResume
            // reloads.
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.addToBackStack(null)
                ?.replace(
                    R.id.container,
                    fragment
                )
                ?.commit()
        }
    }

    companion object {
        /**
         * Pattern gives an eight-digit year-month-day string.
         */
        val DATE_FORMAT = SimpleDateFormat("yyyyMMdd", Locale.UK)
        val MEETING_MARKETMOVERS_HEADER_DATE_FORMAT = SimpleDateFormat("EEEE, dd MMM", Locale.UK)

        @JvmStatic
        fun newInstance(date: Date, position: Int): RacecardListFragment {
            val fragment = RacecardListFragment()
            val args = Bundle()
            args.putLong("EVENT_DATE", date.time)
            args.putInt("POSITION", position)
            fragment.arguments = args
            return fragment
        }
    }


}
