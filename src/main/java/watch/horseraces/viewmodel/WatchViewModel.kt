/*
 * Backs a watch screen with live races, replays and programmes, exposing each as a StateFlow.
 * refresh() starts four independent loads: replays and live events through ATRClient Rx streams,
 * subscription status for the current account, and programmes through the repository in a
 * coroutine. All Rx subscriptions are added to one CompositeDisposable, which onCleared disposes.
 * Live events are kept unfiltered in originalResult, and each country or location selection
 * derives the visible list, the location list and the player state from it. The player state
 * derived from the subscription is cached in a private field, so country selection can switch
 * between it and Available.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.core.utils.addTo
import watch.horseraces.fragment.WatchFragment
import watch.horseraces.logic.model.model.Programme
import watch.horseraces.logic.model.model.eventstreams.BitrateLevel
import watch.horseraces.logic.model.model.eventstreams.toEventStream
import watch.horseraces.logic.model.model.livevideo.domain.EventType
import watch.horseraces.logic.model.model.livevideo.domain.VideoListItem
import watch.horseraces.logic.repository.VideosRepository
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.ui.utils.isSkySportsRacingEvents
import watch.horseraces.ui.utils.toEventVideo
import javax.inject.Inject

class WatchViewModel @Inject constructor(
    private val videosRepository: VideosRepository,
) : ViewModel() {

    private val _liveVideos = MutableStateFlow<List<VideoListItem>>(emptyList())
    val liveVideos: StateFlow<List<VideoListItem>> = _liveVideos
    private val _replays = MutableStateFlow<List<VideoListItem>>(emptyList())
    val replays: StateFlow<List<VideoListItem>> = _replays
    private val _url = MutableStateFlow<String?>(null)
    val url: StateFlow<String?> = _url

    private val _countries = MutableStateFlow<List<String>?>(null)
    val countries: StateFlow<List<String>?> = _countries
    private val _locations = MutableStateFlow<List<String>?>(null)
    val locations: StateFlow<List<String>?> = _locations

    private val _latestProgrammes = MutableStateFlow<List<Programme>>(emptyList())
    val latestProgrammes: StateFlow<List<Programme>> = _latestProgrammes

    /**
     * Holds every Rx subscription started here, so disposing it in onCleared cancels any request
     * still pending.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Set only when live events load successfully; the selection handlers read it and throw if
     * they run before that.
     */
    private lateinit var originalResult: List<VideoListItem>

    private var didLiveEventsFinishedLoading = false
    private val _liveVideoPlayerState = MutableStateFlow(
        WatchFragment.Companion.LiveVideoPlayerState.NotLoggedIn,
    )
    val liveVideoPlayerStateFlow: StateFlow<WatchFragment.Companion.LiveVideoPlayerState> = _liveVideoPlayerState


    fun refresh() {
        // Replays cover the span from a day ago to now, while live events cover now to the live
        // fetch end date.
        getLatestReplays(SimpleDateUtils.dayAgoDate(), SimpleDateUtils.currentDate())
        getLiveEvents(SimpleDateUtils.currentDate(), SimpleDateUtils.getEndLiveVideoFetchDate())
        getSubscriptionStatus()
        loadLatestProgrammes()
    }

    fun refreshLatestProgrammes() = loadLatestProgrammes()

    fun onPlayVideo(id: Long, userID: String) {
        val eventStreams = ATRClient.getEventStreams(
            id,
            EventType.Live.rawValue,
            userID,
        )
            .map { it.toEventStream() }
            .subscribe(
                {
                    // first throws if no stream has the Adaptive bitrate level.
                    it.streams.first { livestream ->
                        livestream.bitrateLevel == BitrateLevel.Adaptive
                    }.let { livestream ->
                        _url.value = livestream.url
                        // Cleared right after being set, so the flow holds null between play
                        // requests.
                        _url.value = null
                    }
                },
                {
                    Timber.e("getEventStreams.error: ${it.message}")
                },
            )
        eventStreams.addTo(compositeDisposable)
    }

    /**
     * Cached result of the subscription check, kept apart from the flow so a country change can
     * restore it after showing Available.
     */
    private var liveVideoPlayerState: WatchFragment.Companion.LiveVideoPlayerState =
        WatchFragment.Companion.LiveVideoPlayerState.NotLoggedIn

    var selectedCountry: String? = null

    /**
     * Filters the full live list, not the current country's list, so it relies on location names
     * alone.
     */
    fun onLocationSelected(location: String) {
        // filter the live events by the selected location
        _liveVideos.value = originalResult.filter { it.location == location }
    }

    fun onCountrySelected(countryCode: String) {
        selectedCountry = countryCode

        // filter the live events by country, then rebuild the location list
        val locations = originalResult.filter { it.country == countryCode }
        _liveVideos.value = locations

        // Sky Sports Racing events depend on the account's subscription, and any other country's
        // events are shown as Available.
        _liveVideoPlayerState.value = if (locations.isSkySportsRacingEvents()) {
            // keep the state derived from the subscription status
            liveVideoPlayerState
        } else {
            // other events are always available
            WatchFragment.Companion.LiveVideoPlayerState.Available
        }

        // take a list of uniques
        val list = if (locations.isSkySportsRacingEvents()) {
            // no location list for Sky Sports Racing events
            null
        } else {
            // groupBy keeps first-occurrence order, so events at [A, B, A] give locations [A, B]
            // and the live list becomes A's events.
            locations.groupBy { it.location }.keys.toList()
                .also { listOfLocations ->
                    listOfLocations.firstOrNull()?.let { location ->
                        // we have a list of locations lets feed the live Events for the first one
                        _liveVideos.value = originalResult.filter { it.location == location }
                    }
                }
        }

        // Null hides the location list; a new list replaces the previous one.
        _locations.value = list
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    private val _moveToAtrPlayerScreenEventFlow = MutableSharedFlow<Unit>()
    val moveToAtrPlayerScreenEventFlow: SharedFlow<Unit>
        get() = _moveToAtrPlayerScreenEventFlow


    /**
     * Each success replaces originalResult and republishes the countries, then reapplies any saved
     * country selection.
     */
    private fun getLiveEvents(dateStart: String, dateEnd: String) {
        // singleOrError fails unless the request emits exactly one response, which then goes to
        // onError.
        ATRClient.getVideosForDateSpan(
            null,
            dateStart,
            dateEnd,
            type = EventType.Live.rawValue,
        )
            .singleOrError()
            .map { response -> response.events.map { it.toEventVideo() } }
            .doOnTerminate {
                // Runs on both success and error.
                didLiveEventsFinishedLoading = true
            }.subscribeBy(
                onError = {
                    Timber.e("loadVideosForDateSpan.error: $it")
                },
                onSuccess = {
                    originalResult = it
                    _liveVideos.value = it
                    _countries.value = null // reset first so that an equal list is emitted again
                    _countries.value = it.map { it.country }

                    selectedCountry?.let {
                        // Reapplies the earlier selection so the filtered list and location list
                        // match the fresh data.
                        onCountrySelected(it)
                    }
                },
            ).addTo(compositeDisposable)
    }

    /**
     * With no signed-in account the state is set to NotLoggedIn at once, with no network call; on
     * error the state is left as it was.
     */
    private fun getSubscriptionStatus() {
        val currentUser = AccountUtils.getCurrentUser()
        if (currentUser != null) {
            ATRClient.getUserSubscriptionStatus(currentUser.name)
                .subscribe(
                    {
                        // true maps to Available and false to Unsubscribed; both the cache and the
                        // flow are updated.
                        liveVideoPlayerState = if (it) {
                            // Available
                            WatchFragment.Companion.LiveVideoPlayerState.Available
                        } else {
                            // not subscribed
                            WatchFragment.Companion.LiveVideoPlayerState.Unsubscribed
                        }
                        _liveVideoPlayerState.value = liveVideoPlayerState
                    },
                    {
                        Timber.e(it)
                    },
                )
                .addTo(compositeDisposable)
        } else {
            // not logged in
            liveVideoPlayerState = WatchFragment.Companion.LiveVideoPlayerState.NotLoggedIn
            _liveVideoPlayerState.value = liveVideoPlayerState
        }
    }

    private fun getLatestReplays(startDate: String, endDate: String) {
        // Fetches VOD events over the span, converts them, and publishes them newest first by
        // startTime; errors are only logged.
        ATRClient.getVideosForDateSpan(null, startDate, endDate, EventType.Vod.rawValue)
            .subscribe(
                {
                    _replays.value =
                        it.events.map { it.toEventVideo() }
                            .sortedByDescending { it.startTime }
                },
                {
                    Timber.e("getLatestReplays.error: $it")
                },
            )
            .addTo(compositeDisposable)
    }

    /**
     * Only a successful result replaces the list, so a failure keeps the previous programmes.
     */
    private fun loadLatestProgrammes() {
        viewModelScope.launch {
            videosRepository.getLatestProgrammes()
                .onSuccess {
                    _latestProgrammes.value = it
                }
        }
    }
}
