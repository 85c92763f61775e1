/*
 * Builds the home screen from several sections: a pager of recent programmes, upcoming races with
 * a course filter, a news carousel, the top market movers and banner ads. onViewCreated first
 * attaches collectors to the flows of WatchViewModel and HomeViewModel, then sets up views and
 * adapters, then asks both view models to refresh. Each flow feeds a handler that fills an adapter
 * and toggles progress bars or containers. Taps open other screens by replacing R.id.container in
 * the activity's fragment manager and adding to the back stack. Adapters are fields that outlive
 * the view, so onDestroyView detaches them and unregisters the news observer.
 */
package watch.horseraces.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.smartadserver.android.library.ui.SASBannerView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import util.android.util.AndroidUtil
import watch.horseraces.AnalyticsTrackers
import watch.horseraces.R
import watch.horseraces.activities.PlayerActivity
import watch.horseraces.adapter.FixtureCourseFilterAdapter
import watch.horseraces.adapter.NewsListAdapter
import watch.horseraces.adapter.UpcomingRacesFragmentAdapter
import watch.horseraces.adapter.VideoPageAdapter
import watch.horseraces.core.extensions.androidLazy
import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.core.utils.observeInLifecycle
import watch.horseraces.core.utils.tryLogging
import watch.horseraces.databinding.FragmentHomeBinding
import watch.horseraces.fragment.racecard.RacecardTabsFragment
import watch.horseraces.helper.AppTypeHelper
import watch.horseraces.logic.enums.SmartAdsPlace
import watch.horseraces.logic.model.fixture.FixtureMeeting
import watch.horseraces.logic.model.fixture.FixtureRaceWithCourseName
import watch.horseraces.logic.model.marketmovers.MarketMoversTopLists
import watch.horseraces.logic.model.model.ArticleDetails
import watch.horseraces.logic.model.model.ArticleListItem
import watch.horseraces.logic.model.model.Programme
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode
import watch.horseraces.logic.model.ui_models.RaceItemModel
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.logic.rx.XmlUtils
import watch.horseraces.ui.utils.FixtureCourseFilter
import watch.horseraces.ui.utils.ModelUtils
import watch.horseraces.ui.utils.RectMargins
import watch.horseraces.ui.utils.SelectableItem
import watch.horseraces.ui.utils.SmartAdsManager
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.ui.utils.extensions.setup
import watch.horseraces.ui.utils.extensions.underlineText
import watch.horseraces.ui.views.marketmovers.MarketMoversTopListNavigator
import watch.horseraces.ui.views.marketmovers.adapter.MarketMoversListAdapter
import watch.horseraces.viewmodel.HomeViewModel
import watch.horseraces.viewmodel.WatchViewModel
import java.util.Date

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private lateinit var binding: FragmentHomeBinding
    /**
     * Created in setupViews, which runs after observeViewModel, so handleLatestProgrammes uses a
     * safe call and skips setData if programmes arrive before the adapter exists.
     */
    private var videoPageAdapter: VideoPageAdapter? = null
    /**
     * Holds the sticky banner view taken from the binding; setupHomeStickyBanner returns early
     * while it is null.
     */
    private var bannerAd: SASBannerView? = null

    private val watchViewModel by viewModels<WatchViewModel>()
    private val homeViewModel by viewModels<HomeViewModel>()

    @Inject
    lateinit var marketMoversTopListNavigator: MarketMoversTopListNavigator

    @Inject
    lateinit var smartAdsManager: SmartAdsManager

    private val newsListAdapter = NewsListAdapter { goToArticleDetailsListener(it) }
    /**
     * Hides the news progress bar as soon as any items are inserted into the news adapter. It
     * reads binding, so it must be unregistered when the view is destroyed.
     */
    private val newsDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            binding.loadNewsProgressBar.isGone = true
        }
    }
    /**
     * Lazy because it needs childFragmentManager, which is only usable once the fragment is
     * attached; null items from the adapter's click callback are ignored.
     */
    private val upcomingRacesAdapter by androidLazy {
        UpcomingRacesFragmentAdapter(childFragmentManager) { if (it != null) onRaceItemFragmentClick(it) }
    }
    /**
     * The steamer and drifter lists use separate adapter instances, but both route taps to
     * onRaceTimeClick.
     */
    private val topSteamerMarketMoversAdapter = MarketMoversListAdapter(::onRaceTimeClick)
    private val topDrifterMarketMoversAdapter = MarketMoversListAdapter(::onRaceTimeClick)
    /**
     * The filter is stored in the view model, whose filter flow triggers showUpcomingRaces again;
     * the pager returns to page 0 because the filtered list may have fewer pages than the current
     * index.
     */
    private val fixtureCourseFilterAdapter = FixtureCourseFilterAdapter {
        homeViewModel.setCourseFilter(it)
        binding.fixturesViewPager.setCurrentItem(0, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapters and observer are fields that survive view recreation, so they are detached here
     * to stop the old view hierarchy being retained through them.
     */
    override fun onDestroyView() {
        newsListAdapter.unregisterAdapterDataObserver(newsDataObserver)
        with(binding) {
            latestNewsRecycler.adapter = null
            fixtureCourseFilterRecycler.adapter = null
            topSteamerRecycler.adapter = null
            topDrifterRecycler.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are attached before the refresh calls below, so the results of those
        // refreshes reach the handlers.
        observeViewModel()
        setupViews()
        watchViewModel.refresh()
        homeViewModel.refreshMarketMoversIfNeeded()

        AnalyticsTrackers.getInstance()[AnalyticsTrackers.Target.APP].setPage("Home")
    }

    /**
     * Inside this with block, unqualified members such as url and latestProgrammes belong to
     * WatchViewModel.
     */
    private fun observeViewModel() = with(watchViewModel) {
        moveToAtrPlayerScreenEventFlow.onEach { openWatchFragment() }.observeInLifecycle(this@HomeFragment)
        // A null url is ignored; a non-null one starts PlayerActivity with the stream passed under
        // the "STREAM" key.
        url.onEach {
            if (it != null) {
                AndroidUtil.openActivity(requireActivity(), PlayerActivity::class.java, bundleOf("STREAM" to it))
            }
        }.observeInLifecycle(this@HomeFragment)
        latestProgrammes.onEach { handleLatestProgrammes(it) }.observeInLifecycle(this@HomeFragment)

        // Only meetings that are not abandoned and still have races to come
        combine(homeViewModel.upcomingFixturesFlow, homeViewModel.fixtureCourseFilterFlow) { fixtures, filter ->
            (fixtures?.filterNot { it.isAbandoned }?.filter { it.races.any { it.isFutureRace() } } ?: emptyList<FixtureMeeting>()) to filter
        }.onEach { (fixtures, courseFilter) ->
            showUpcomingRaces(fixtures, courseFilter)
        }.observeInLifecycle(this@HomeFragment)

        homeViewModel.latestNewsFlow.onEach {
            // Only the first 10 articles are shown in the carousel.
            newsListAdapter.submitList(it.take(10))
        }.observeInLifecycle(this@HomeFragment)
        homeViewModel.didUpcomingFixturesFinishLoadingFlow.onEach {
            binding.upcomingRacesProgressBar.isVisible = !it
        }.observeInLifecycle(this@HomeFragment)

        // Null values are dropped, so the views keep showing the previous lists until a non-null
        // value arrives.
        homeViewModel.marketMoversTopListsLow.filterNotNull().onEach {
            showTopMarketMovers(it)
        }.observeInLifecycle(this@HomeFragment)

        homeViewModel.didMarketMoversFinishLoadingFlow.onEach {
            // isInvisible keeps the container's space in the layout while loading; the progress
            // bar is removed from the layout once loading finishes.
            binding.topMarketMoversContainer.isInvisible = !it
            binding.marketMoversProgressBar.isGone = it
        }.observeInLifecycle(this@HomeFragment)
    }

    private fun setupViews() = with(binding) {
        videoPageAdapter = VideoPageAdapter(childFragmentManager)
        latestProgrammesPager.adapter = videoPageAdapter
        fixturesViewPager.adapter = upcomingRacesAdapter
        latestNewsRecycler.setup(newsListAdapter, isHorizontal = true, snapHelper = PagerSnapHelper(), itemMargins = RectMargins(right = 8))
        newsListAdapter.registerAdapterDataObserver(newsDataObserver)
        // The news adapter can already hold items when the view is recreated, and then no
        // insertion event fires, so the progress bar is hidden here straight away.
        loadNewsProgressBar.isGone = newsListAdapter.itemCount != 0
        fixtureCourseFilterRecycler.setup(
            fixtureCourseFilterAdapter,
            dividerResId = R.drawable.divider_transparent_2,
            isHorizontal = true
        )
        upcomingRacesProgressBar.isVisible = true

        bannerAd = banner

        // The error container is hidden before the new request; handleLatestProgrammes hides it
        // again when data arrives.
        reloadProgrammesButton.setOnClickListener {
            programmesNotLoadedContainer.isGone = true
            watchViewModel.refreshLatestProgrammes()
        }
        seeAllLatestNewsLabel.underlineText()
        seeAllMarketMoversLabel.underlineText()

        seeAllLatestNewsLabel.setOnClickListener { openNewsListFragment() }
        seeAllMarketMoversLabel.setOnClickListener { openMarketMoversFragment() }
        marketMoversContainer.setOnClickListener { openMarketMoversFragment() }
        // The ATR player tile opens the watch screen on the live video tab.
        atrPlayerContainer.setOnClickListener { openWatchFragment(true) }

        topSteamerRecycler.setup(topSteamerMarketMoversAdapter)
        topDrifterRecycler.setup(topDrifterMarketMoversAdapter)

        smartAdsManager.showBannerAd(bannerHomeStandard, SmartAdsPlace.HOMEPAGE)

        setupHomeStickyBanner()
    }


    /**
     * In the lite app the sticky banner is hidden and no offer collector is started. Otherwise
     * each showOfferFlow emission opens an OfferDialogFragment, and collection is tied to the view
     * lifecycle so it stops when the view is destroyed.
     */
    private fun setupHomeStickyBanner() {
        if (bannerAd == null) return

        if (AppTypeHelper.isLiteApp()) {
            bannerAd?.isGone = true
        } else {
            smartAdsManager
            .showOfferFlow
            .onEach {
                OfferDialogFragment().show(parentFragmentManager, "OfferDialogFragment")
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

            // requireNotNull cannot fail here because of the null check at the top of this method.
            smartAdsManager.showBannerAd(requireNotNull(bannerAd), SmartAdsPlace.HOMEPAGE_STICKY)
        }
    }

    /**
     * Hides both the error and the loading indicators, then passes at most the first 5 programmes
     * to the pager, converted into pairs by ModelUtils.
     */
    private fun handleLatestProgrammes(latestProgrammes: List<Programme>) {
        binding.programmesNotLoadedContainer.isGone = true
        binding.loadProgrammesProgressBar.isGone = true
        videoPageAdapter?.setData(ModelUtils.getLatestProgrammesPairs(latestProgrammes.take(5)))
    }

    private fun showUpcomingRaces(fixtures: List<FixtureMeeting>, selectedFilter: FixtureCourseFilter) {
        binding.upcomingRacesContainer.isVisible = fixtures.isNotEmpty()
        binding.upcomingRacesProgressBar.isVisible = false
        val sortedFixtures = mutableListOf<FixtureMeeting>()
        // groupBy keeps groups in the order their countryGroup first appears, and courses are
        // sorted by name within each group. For example, York(UK), Cork(IE), Ascot(UK) gives the
        // order Ascot, York, Cork.
        fixtures.groupBy { it.countryGroup }.forEach { (_, fixtures) ->
            sortedFixtures += fixtures.sortedBy { it.courseName }
        }
        // "All fixtures" always comes first, so for the example above the chips are All, Ascot,
        // York, Cork. The filter row is shown only when at least one course exists.
        val filters = listOf(FixtureCourseFilter.AllFixtures) +
                sortedFixtures.map { FixtureCourseFilter.SpecificCourse(it.courseName) }
        val selectableFilters = filters.map {
            SelectableItem(
                item = it,
                isSelected = it == selectedFilter
            )
        }

        fixtureCourseFilterAdapter.submitList(selectableFilters)
        binding.fixtureCourseFilterRecycler.isVisible = selectableFilters.size > 1
        // This filters the unsorted input list, which is fine because the races are re-sorted by
        // date below.
        val filteredFixtures = fixtures.filter {
            when (selectedFilter) {
                FixtureCourseFilter.AllFixtures -> true
                is FixtureCourseFilter.SpecificCourse -> it.courseName == selectedFilter.courseName
            }
        }

        // Races from the matching meetings are flattened, past races are dropped, and the rest are
        // sorted by date. Each race gets the course name of the first meeting that contains it, or
        // an empty string if none does.
        val upcomingRaces = filteredFixtures
            .flatMap { it.races }
            .filter { it.isFutureRace() }
            .sortedBy { it.date }
            .map { race ->
                FixtureRaceWithCourseName(
                    race = race,
                    courseName = filteredFixtures.firstOrNull { race in it.races }?.courseName.orEmpty()
                )
            }
        upcomingRacesAdapter.setData(upcomingRaces)
    }

    /**
     * Only the top entry of each list is shown. An empty list leaves that adapter's previous
     * contents in place.
     */
    private fun showTopMarketMovers(marketMoversTopLists: MarketMoversTopLists) {
        marketMoversTopLists.topSteamers.firstOrNull()?.let { topSteamerMarketMoversAdapter.submitList(listOf(it)) }
        marketMoversTopLists.topDrifters.firstOrNull()?.let { topDrifterMarketMoversAdapter.submitList(listOf(it)) }
    }

    private fun onRaceItemFragmentClick(raceItemModel: RaceItemModel) {
        // A load error and a null racecard are both rethrown into the catch, which logs and shows
        // a toast. A racecard time that cannot be parsed does nothing, with no message.
        XmlUtils.loadRacecard(raceItemModel.raceId()) { error, racecard ->
            try {
                if (error != null) {
                    throw error
                }
                if (racecard == null) {
                    throw IllegalStateException("No racecard available")
                }
                val fixtureDate = SimpleDateUtils.parseFullDateTimeString(racecard.time.orEmpty())
                if (fixtureDate != null) {
                    with(raceItemModel) {
                        openRaceTabsFragment(this, racecard, fixtureDate)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                Toaster.showShortToast("There was an error while loading racecard")
            }
        }
    }

    private fun onRaceTimeClick(raceId: Int) {
        // Runs on the fragment's lifecycleScope and is suspended until the fragment is at least
        // started. If no meeting date is found for the race, nothing happens.
        lifecycleScope.launchWhenStarted {
            val fixtureDate = homeViewModel.getMeetingDateForRaceId(raceId)
            if (fixtureDate != null) {
                activity?.let { marketMoversTopListNavigator.goToRacecard(it, raceId.toString(), fixtureDate) }
            }
        }
    }

    private fun openRaceTabsFragment(raceItemModel: RaceItemModel, raceCard: Racecard, fixtureDate: Date) {
        val raceId = raceItemModel.raceId().toInt()
        // The meeting id is looked up from the fixtures currently held by the view model, or from
        // an empty list if none are loaded yet.
        val meetingId = ModelUtils.getMeetingIdForRace(raceId, homeViewModel.upcomingFixturesFlow.value ?: emptyList())

        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.addToBackStack(null)
            ?.replace(R.id.container,
                RacecardTabsFragment.newInstance(meetingId, raceItemModel.raceId(), -1, fixtureDate, RacecardBehaviorExtraMode.None))
            ?.commitAllowingStateLoss()
    }

    private fun openNewsListFragment() {
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.addToBackStack(null)
            ?.replace(R.id.container, NewsListFragment())
            ?.commit()
    }

    private fun openWatchFragment(showTabWithLiveVideo: Boolean = false) {
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.addToBackStack(null)
            ?.replace(R.id.container, WatchFragment.newInstance(showTabWithLiveVideo))
            ?.commit()
    }

    private fun openMarketMoversFragment() {
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.addToBackStack(null)
            ?.replace(R.id.container, NavHostFragment.create(R.navigation.market_movers_summary_graph))
            ?.commit()
    }

    private fun goToArticleDetailsListener(articleListItem: ArticleListItem) {
        // The indeterminate progress dialog is dismissed by doOnTerminate on both success and
        // error. singleOrError signals an error if the stream completes without an item or emits
        // more than one.
        val pd = ProgressDialog.show(activity, null, "Loading article...", true)
        ATRClient.getArticleDetails(articleListItem.articleId)
            .singleOrError()
            .doOnTerminate(pd::dismiss)
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    Toaster.showLongToast(context, "There was an error loading the requested article.")
                },
                onSuccess = {
                    loadTipFragment(it)
                }
            )
    }

    /**
     * tryLogging wraps the transaction. The back stack entry is named "tipdetails2", while the
     * other transactions here add unnamed entries.
     */
    private fun loadTipFragment(articleDetails: ArticleDetails) = tryLogging {
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.container, TipArticleDetailFragment.newInstance(articleDetails, true))
            ?.addToBackStack("tipdetails2")
            ?.commit()
    }
}
