/*
 * Drives the watch screen: a live-video tile whose look depends on login and subscription state,
 * country and location tabs that filter live races, pagers for replays and latest programmes, and
 * two banner ads. onViewCreated wires the views and then collects flows from the activity-scoped
 * WatchViewModel, and each emission redraws its own part of the screen. refresh is requested on
 * view creation, on resume and on swipe. The top-level list extensions build the default country
 * tab and the next-race and upcoming-race texts from events that are not yet Available.
 * newInstance arguments choose whether to preselect the UK tab or a given country and course.
 */
package watch.horseraces.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import util.android.util.AndroidUtil
import util.android.util.Installation
import watch.horseraces.R
import watch.horseraces.activities.ATRMainActivity
import watch.horseraces.activities.PlayerActivity
import watch.horseraces.activities.ReplaysActivity
import watch.horseraces.activities.WebActivity
import watch.horseraces.adapter.VideoPageAdapter
import watch.horseraces.adapter.VideoPagerAdapter
import watch.horseraces.auth.AuthenticatorActivity
import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.core.utils.observeInLifecycle
import watch.horseraces.databinding.FragmentWatchBinding
import watch.horseraces.databinding.VideoTileItemBinding
import watch.horseraces.logic.enums.SmartAdsPlace
import watch.horseraces.logic.model.model.livevideo.domain.EventStatus
import watch.horseraces.logic.model.model.livevideo.domain.VideoListItem
import watch.horseraces.ui.utils.LiveVideoTabs
import watch.horseraces.ui.utils.ModelUtils
import watch.horseraces.ui.utils.SmartAdsManager
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.ui.utils.isSkySportsRacingEvents
import watch.horseraces.util.setupCountriesTab
import watch.horseraces.viewmodel.WatchViewModel

/**
 * If any item has the Great Britain country code, that code is returned. Otherwise the Sky Sports
 * Racing code is returned, including for an empty list.
 */
internal fun List<VideoListItem>.getDefaultSelectedTab(): String {
    // Pick British races if there are any, otherwise default to Sky Sports Racing
    val countries = this.map { it.country }
    val defaultSelected = if (countries.contains(LiveVideoTabs.GreatBritain.countryCode)) {
        LiveVideoTabs.GreatBritain.countryCode
    } else {
        LiveVideoTabs.SkySportsRacing.countryCode
    }

    return defaultSelected
}

/**
 * Available (live) events are dropped and the earliest start time is kept. The result is its time
 * formatted in two steps, followed by its location, or null when nothing remains.
 */
internal fun List<VideoListItem>.getNextRace() = this
    .filter { it.eventStatus != EventStatus.Available }
    .minByOrNull { it.startTime }
    ?.let { list ->
        var formattedTime: String = SimpleDateUtils.formatToUkLocaleTime(date = list.startTime)
        formattedTime = SimpleDateUtils.reformatToHoursMinutes(formattedTime)
        "$formattedTime ${list.location}" }

/**
 * Sorts the same non-Available events and skips the first one, which is the race getNextRace
 * reports. It then joins up to seven more with " | ". For example, ten pending races give entries
 * two to eight, and one or zero give an empty string.
 */
internal fun List<VideoListItem>.getUpcomingRaces() = this
        .filter { it.eventStatus != EventStatus.Available }
        .sortedBy { it.startTime }
        .drop(1)
        .take(7)
        .joinToString(" | ") { list ->
            var formattedTime: String = SimpleDateUtils.formatToUkLocaleTime(date = list.startTime)
            formattedTime = SimpleDateUtils.reformatToHoursMinutes(formattedTime)
            "$formattedTime ${list.location}" }

@AndroidEntryPoint
class WatchFragment : Hilt_WatchFragment(R.layout.fragment_watch) {
    companion object {
        /**
         * Each value selects one of onUserSubscribed, onUserNotSubscribed or onUserNotLoggedIn in
         * observeViewModel.
         */
        enum class LiveVideoPlayerState {
            Available,
            Unsubscribed,
            NotLoggedIn,
        }

        private const val showUkTabAsDefaultKey = "showUkTabAsDefaultKey"
        private const val showCountryForSelectedRacingKey = "showCountryForSelectedRacing"
        private const val showCourseNameForSelectedRacingKey = "showCourseNameForSelectedRacing"

        /**
         * Every argument is optional. A null country or course is read back as "" by the lazy
         * properties, because Bundle.getString with a default also returns the default for a
         * stored null.
         */
        fun newInstance(
            showUkTabAsDefault: Boolean = false,
            country: String? = null,
            courseName: String? = null
        ): WatchFragment {
            val fragment = WatchFragment()
            val args = Bundle().apply {
                putBoolean(showUkTabAsDefaultKey, showUkTabAsDefault)
                putString(showCountryForSelectedRacingKey, country)
                putString(showCourseNameForSelectedRacingKey, courseName)
            }
            fragment.arguments = args
            return fragment
        }

        // Forwards only non-null selected tabs to the given callback
        private class TabSelectionListener(
            private val _onTabSelected: (TabLayout.Tab) -> Unit
        ) : TabLayout.OnTabSelectedListener {
            /**
             * Null tabs are ignored. Reselect and unselect do nothing, so tapping the current tab
             * again does not re-filter.
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { _onTabSelected(it) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        }
    }

    private val binding by viewBinding(FragmentWatchBinding::bind)

    @Inject
    lateinit var smartAdsManager: SmartAdsManager

    /**
     * Scoped to the host activity, so selectedCountry and the flows are shared with anything else
     * using that activity's WatchViewModel.
     */
    private val viewModel by activityViewModels<WatchViewModel>()

    private val showUkTabAsDefault by lazy {
        arguments?.getBoolean(showUkTabAsDefaultKey, false) ?: false
    }

    private val showCourseNameForSelectedRacing by lazy {
        // An empty string means no course should be preselected in the locations tabs.
        arguments?.getString(showCourseNameForSelectedRacingKey, "") ?: ""
    }

    private val showCountryForSelectedRacing by lazy {
        arguments?.getString(showCountryForSelectedRacingKey, "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Asks for fresh data before the collectors below are attached. onResume calls refresh
        // again, so a first display asks twice.
        viewModel.refresh()

        // Every non-null url opens PlayerActivity with it under "STREAM". This is how a stream
        // requested by loadLive reaches the player.
        viewModel.url.filterNotNull().onEach {
            Bundle().apply {
                putString("STREAM", it)
            }.let { bundle ->
                AndroidUtil.openActivity(activity, PlayerActivity::class.java, bundle)
            }
        }.observeInLifecycle(this)

        viewModel.replays.onEach {
            // A new adapter is built on every emission instead of updating the old one.
            binding.lastReplaysPager.adapter = VideoPagerAdapter(childFragmentManager, it)
        }.observeInLifecycle(this)

        viewModel.countries.filterNotNull().onEach {
            populateCountriesTab(it)
        }.observeInLifecycle(this)

        viewModel.locations.onEach {
            populateLocationsTab(it)
        }.observeInLifecycle(this)

        // Each live-video list redraws the logo and the schedule and stops the swipe spinner, so a
        // manual refresh ends here.
        viewModel.liveVideos.onEach {
            setupLogoPlaceholder()
            setupScheduleView(it)
            binding.swipeContainer.isRefreshing = false
        }.observeInLifecycle(this)

        viewModel.liveVideoPlayerStateFlow.filterNotNull().onEach {
            when (it) {
                LiveVideoPlayerState.Available -> {
                    onUserSubscribed()
                }
                LiveVideoPlayerState.Unsubscribed -> {
                    onUserNotSubscribed()
                }
                LiveVideoPlayerState.NotLoggedIn -> {
                    onUserNotLoggedIn()
                }
            }
        }.observeInLifecycle(this)

        viewModel.latestProgrammes.onEach {
            // The programmes list is grouped by ModelUtils into pairs before it is handed to the
            // page adapter.
            binding.latestProgrammesPager.adapter = VideoPageAdapter(childFragmentManager).apply {
                this.setData(ModelUtils.getLatestProgrammesPairs(it))
            }
        }.observeInLifecycle(this)
    }

    private fun setupViews() {
        with(binding) {
            seeAllReplaysTV.setOnClickListener {
                AndroidUtil.openActivity(activity, ReplaysActivity::class.java, Bundle())
            }

            liveVideoPlayerLayout.viewFullScheduleTV.setOnClickListener {
                showFullSchedule()
            }

            // The progress layout is hidden at once; nothing in this class shows it again.
            progressLayout.visibility = View.GONE
            swipeContainer.setOnRefreshListener {
                viewModel.refresh()
            }
            smartAdsManager.showBannerAd(
                bannerView = bannerView,
                place = SmartAdsPlace.ATR_WATCH
            )
            smartAdsManager.showBannerAd(
                bannerView = bannerAtrPlayer,
                place = SmartAdsPlace.WATCH_STICKY
            )
        }
    }

    private fun setupLogoPlaceholder() {
        val logoImageView = binding.liveVideoPlayerLayout.logoImageView
        logoImageView.setImageDrawable(
            ContextCompat.getDrawable(
                logoImageView.context,
                if (viewModel.liveVideos.value.isSkySportsRacingEvents()) {
                    R.drawable.sky_sports_new_logo_28h
                } else {
                    R.drawable.atr_logo
                }
            )
        )
    }

    private fun populateLocationsTab(locations: List<String>?) {
        val locationsTabLayout = binding.locationsTabLayout
        // The listener is removed while tabs are rebuilt, because adding the first tab selects it
        // and would otherwise call onLocationSelected. It is re-attached after the new tabs exist.
        locationsTabLayout.removeOnTabSelectedListener(locationsTabSelectionListener)
        locationsTabLayout.isVisible = !locations.isNullOrEmpty()
        locationsTabLayout.removeAllTabs()

        locations?.forEach {
            val tab = locationsTabLayout.newTab().apply { text = it }
            locationsTabLayout.addTab(tab)
        }

        locationsTabLayout.addOnTabSelectedListener(locationsTabSelectionListener)

    }

    /**
     * Declared below its first use, but property initializers run at construction, before any view
     * callback can call populateLocationsTab.
     */
    private val locationsTabSelectionListener = TabSelectionListener { tab ->
        tab.text?.let {
            viewModel.onLocationSelected(it.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /**
     * Not logged in: play is dimmed and not clickable, and login and sign-up are shown. Login
     * starts AuthenticatorActivity for a result with its REQUEST_CODE, and sign-up opens the
     * registration page in WebActivity.
     */
    private fun onUserNotLoggedIn() {
        val videoTileItemBinding = binding.liveVideoPlayerLayout
        videoTileItemBinding.apply {
            swipeToRefreshTooltipLayout.isInvisible = true
            playImageView.setOnClickListener(null)
            playImageView.alpha = 0.1f
            playerTitleTextView.apply {
                text = context.getString(R.string.live_video_component_login_title)
                isVisible = true
            }
            playerMessageTextView.apply {
                text = context.getString(R.string.live_video_subscription_message)
                isVisible = true
            }
            logoImageView.isVisible = false
            subscribeNowButton.isVisible = false
            loginButton.apply {
                isVisible = true
                setOnClickListener {
                    val intent = Intent(this@WatchFragment.context, AuthenticatorActivity::class.java)
                    startActivityForResult(intent, AuthenticatorActivity.REQUEST_CODE)
                }
            }
            signUpButton.apply {
                isVisible = true
                setOnClickListener {
                    AndroidUtil.openActivity(
                        this@WatchFragment.context,
                        WebActivity::class.java,
                        Bundle().apply {
                            putString("url", ApiConstants.VIDEO_REGISTRATION_URL)
                        }
                    )
                }
            }
        }
    }

    /**
     * Logged in but not subscribed: same dimmed play icon, login and sign-up hidden, and a
     * subscribe button that sends the purchase url to any app handling ACTION_VIEW.
     */
    private fun onUserNotSubscribed() {
        val videoTileItemBinding = binding.liveVideoPlayerLayout
        videoTileItemBinding.apply {
            swipeToRefreshTooltipLayout.isInvisible = true
            playImageView.setOnClickListener(null)
            logoImageView.isVisible = false
            loginButton.isVisible = false
            signUpButton.isVisible = false
            playImageView.alpha = 0.1f
            playerTitleTextView.apply {
                text = context.getString(R.string.live_video_component_login_title)
                isVisible = true
            }
            playerMessageTextView.apply {
                text = context.getString(R.string.live_video_get_instant_access)
                isVisible = true
            }
            subscribeNowButton.apply {
                isVisible = true
                setOnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(ApiConstants.PLAYER_PURCHASE_URL)
                        )
                    )
                }
            }
        }
    }

    /**
     * Restores full opacity and hides all prompts. It then rebuilds the schedule, because
     * setupScheduleView only attaches the play click listener when the state is Available.
     */
    private fun onUserSubscribed() {
        val videoTileItemBinding = binding.liveVideoPlayerLayout
        videoTileItemBinding.apply {
            playImageView.alpha = 1f
            playImageView.isVisible = true
            logoImageView.isVisible = true
            playerTitleTextView.isVisible = false
            playerMessageTextView.isVisible = false
            subscribeNowButton.isVisible = false
            loginButton.isVisible = false
            signUpButton.isVisible = false
            setupLogoPlaceholder()
        }
        setupScheduleView(viewModel.liveVideos.value)
    }

    private fun showFullSchedule() {
        (activity as ATRMainActivity).showSchedule()
    }

    private fun populateCountriesTab(countriesList: List<String>) {
        val countriesTabLayout = binding.countriesTabLayout
        countriesTabLayout.removeOnTabSelectedListener(countriesTabSelectionListener)

        // The default comes from the view model's remembered selectedCountry, then from the GB or
        // Sky choice when showUkTabAsDefault is set, and otherwise is null.
        var defaultCountry = viewModel.selectedCountry ?: if (showUkTabAsDefault) {
            viewModel.liveVideos.value.getDefaultSelectedTab()
        } else {
            null
        }

        countriesTabLayout.setupCountriesTab(countriesList, true, defaultCountry)

        // Re-attached only after setupCountriesTab has built and selected the tabs, so that
        // initial selection does not reach the view model. The when block below forwards any
        // default explicitly.
        countriesTabLayout.addOnTabSelectedListener(countriesTabSelectionListener)

        when {
            // The UK-default flag takes priority over a requested country. Its selection is
            // forwarded by hand because the listener was off while tabs were built.
            showUkTabAsDefault -> defaultCountry?.let {
                viewModel.onCountrySelected(it)
            }
            showCountryForSelectedRacing.isNotEmpty() -> {
                // An unknown code is only logged, and so is the Sky Sports Racing code, since that
                // tab is not a country.
                val countryToSelect = LiveVideoTabs.getCountryByCountryCode(
                    showCountryForSelectedRacing
                )
                if (countryToSelect == null) {
                    Log.e(
                        WatchFragment::class.java.name,
                        "Cannot selected for unknown country code: $showCountryForSelectedRacing"
                    )
                } else if (countryToSelect == LiveVideoTabs.SkySportsRacing) {
                    Log.e(
                        WatchFragment::class.java.name,
                        "Cannot selected Sky SportRacing. It's not country code: $showCountryForSelectedRacing"
                    )
                } else {
                    // Stored in the view model so a later rebuild of the tabs picks this country
                    // again through selectedCountry.
                    viewModel.selectedCountry = countryToSelect.countryCode
                    viewModel.onCountrySelected(countryToSelect.countryCode)
                    // selected course name
                    val locationsTabLayout = binding.locationsTabLayout
                    // The course is matched case-insensitively against the location tabs present
                    // at this moment. The first match is selected, which fires the locations
                    // listener and so onLocationSelected.
                    locationsTabLayout.tabCount.let { tabCount ->
                        for (i in 0 until tabCount) {
                            val tab = locationsTabLayout.getTabAt(i)
                            if (tab?.text.toString().lowercase() ==
                                showCourseNameForSelectedRacing.lowercase()
                            ) {
                                locationsTabLayout.selectTab(tab)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Country tabs are identified by their tag, not their text, unlike location tabs.
     */
    private val countriesTabSelectionListener = TabSelectionListener { tab ->
        tab.tag?.let {
            viewModel.onCountrySelected(it.toString())
        }
    }

    private fun setupScheduleView(videoList: List<VideoListItem>) {
        binding.liveVideoPlayerLayout.apply {
            // The full-schedule link and icon are shown only for Sky Sports Racing lists.
            val isSkySports = videoList.isSkySportsRacingEvents()

            viewFullScheduleTV.isVisible = isSkySports
            viewFullScheduleIV.isVisible = isSkySports
            scheduleAdditionalInfoTV.isVisible = true

            // The first event whose status is Available is treated as the one currently live.
            val currentEvent = videoList.firstOrNull {
                it.eventStatus == EventStatus.Available
            }

            // check if video started, if yes prepare data for current and next event
            currentEvent?.let { event ->
                swipeToRefreshTooltipLayout.isInvisible = true
                prepareCurrentEvent(event)
                // The live event's EPG data is tried first for the next event, with the
                // race-listing text from getNextRace as the fallback.
                prepareNextEvent(event, videoList.getNextRace())
                playImageView.apply {
                    // Play is wired to loadLive only for subscribed users. Otherwise it stays
                    // visible but dimmed and inert, matching the other tile states.
                    if (viewModel.liveVideoPlayerStateFlow.value == LiveVideoPlayerState.Available) {
                        isVisible = true
                        setOnClickListener {
                            loadLive(event.id)
                        }
                    } else {
                        isVisible = true
                        alpha = 0.1f
                        setOnClickListener(null)
                    }
                }
            } ?: run {
                // With no live event, the swipe tooltip is shown, play is hidden, and the tile
                // lists the next race and the upcoming races instead.
                swipeToRefreshTooltipLayout.isVisible = true
                playImageView.apply {
                    isInvisible = true
                    setOnClickListener(null)
                }
                // The headline is left empty when no pending race exists.
                val nextRace = videoList.getNextRace()
                // update headline
                scheduleHeadlineTV.text = nextRace?.let { race ->
                    String.format(
                        getString(R.string.next_race_format),
                        race
                    )
                } ?: ""
                //upcoming races
                scheduleAdditionalInfoTV.text = String.format(
                    getString(R.string.upcoming_races_format),
                    videoList.getUpcomingRaces()
                )
            }
        }
    }

    /**
     * Uses a three-step fallback: the EPG's next programme time and title, then the race-listing
     * string, and otherwise the additional-info line is hidden.
     */
    private fun VideoTileItemBinding.prepareNextEvent(
        nextEventFromEpg: VideoListItem,
        nextEventFromRaceListing: String?
    ) {
        nextEventFromEpg.epgInfo?.nextEvent?.let { epgFollowingEvent ->
            scheduleAdditionalInfoTV.text = String.format(
                getString(R.string.live_video_next_format),
                "${SimpleDateUtils.reformatToHoursMinutes(epgFollowingEvent.startTime)} " +
                    epgFollowingEvent.title
            )
        } ?: nextEventFromRaceListing?.let { raceListingEvent ->
            scheduleAdditionalInfoTV.text = String.format(
                getString(R.string.next_video_format),
                raceListingEvent
            )
        } ?: scheduleAdditionalInfoTV.apply {
            isVisible = false
        }
    }

    /**
     * The EPG's current programme is preferred. Otherwise the headline uses the event's own start
     * time and location.
     */
    private fun VideoTileItemBinding.prepareCurrentEvent(
        liveEvent: VideoListItem
    ) {
        liveEvent.epgInfo?.currentEvent?.let { epgEvent ->
            scheduleHeadlineTV.text = String.format(
                getString(R.string.live_video_format),
                "${SimpleDateUtils.reformatToHoursMinutes(epgEvent.startTime)} ${epgEvent.title}"
            )
        } ?: run {
            // Formatted in the same two steps as getNextRace, to give hours and minutes in UK
            // time.
            val startTime = SimpleDateUtils.formatToUkLocaleTime(date = liveEvent.startTime)
            scheduleHeadlineTV.text = String.format(
                getString(R.string.live_video_format),
                "${SimpleDateUtils.reformatToHoursMinutes(startTime)} ${liveEvent.location}"
            )
        }
    }

    /**
     * Sends the event id with the installation id. Any stream url the view model then emits on url
     * is opened by the collector in observeViewModel.
     */
    private fun loadLive(eventId: Long) {
        val iPackage = Installation.id(activity)
        viewModel.onPlayVideo(eventId, iPackage)
    }
}
