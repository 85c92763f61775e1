/*
 * Lists video-on-demand replays for a date span, lets the user narrow them to one country, and
 * turns a chosen replay into a stream URL. Each list load replaces the one before it, keeps the
 * full result for filtering, and publishes the list and its countries through state flows. Loading
 * a video publishes its adaptive stream URL once and then clears it. Every subscription is
 * disposed when the view model is cleared.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import timber.log.Timber

import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.core.utils.addTo
import watch.horseraces.logic.model.model.eventstreams.BitrateLevel
import watch.horseraces.logic.model.model.eventstreams.networking.EventStreamsResponse
import watch.horseraces.logic.model.model.eventstreams.toEventStream
import watch.horseraces.logic.model.model.livevideo.domain.EventType
import watch.horseraces.logic.model.model.livevideo.domain.VideoListItem
import watch.horseraces.logic.model.model.livevideo.networking.VideoListResponse
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.ui.utils.toEventVideo

class ReplaysViewModel @Inject constructor() : ViewModel() {
    /**
     * Holds the full, unfiltered result of the last list load. It is set only when a load
     * succeeds, so onCountrySelected must not run before that.
     */
    private lateinit var originalResult: List<VideoListItem>

    private val disposables: CompositeDisposable = CompositeDisposable()

    /** The list load in flight: a newer one drops it, so an older day's late answer cannot replace the day asked for. */
    private val replaysLoad = SerialDisposable().also { disposables.add(it) }

    private val _replays = MutableStateFlow<List<VideoListItem>>(emptyList())
    val replays: StateFlow<List<VideoListItem>> = _replays

    private val _countries = MutableStateFlow<List<String>>(emptyList())
    val countries: StateFlow<List<String>> = _countries

    private val _url = MutableStateFlow<String?>(null)
    val url: StateFlow<String?> = _url

    fun start() {
        // Asks for today's replays, from the start to the end of the current day as the date
        // helpers format them.
        getLatestReplays(
            startDate = with(SimpleDateUtils) { System.currentTimeMillis().getDateDayStartDate() },
            endDate = with(SimpleDateUtils) { System.currentTimeMillis().getDateDayEndDate() }
        )
    }

    fun getLatestReplays(
        countryCode: String? = null,
        startDate: String,
        endDate: String,
    ) {
        ATRClient.getVideosForDateSpan(
            countryCode,
            startDate,
            endDate,
            EventType.Vod.rawValue
        ).map { response: VideoListResponse ->
            response.events.map { event ->
                event.toEventVideo()
            }
        }.subscribe({
            originalResult = it
            _replays.value = it
            _countries.value = emptyList() // reset first so that an equal list is emitted again
            // There is one entry per replay, so a country repeats once for each of its replays.
            _countries.value = it.map { venue -> venue.country }
        }, { error ->
            Timber.e("loadVideosForDateSpan.error: $error")
        }).let { replaysLoad.set(it) }
    }

    fun loadVideo(id: Long, userId: String) {
        ATRClient.getEventStreams(
            id,
            EventType.Vod.rawValue,
            userId

        ).map { response: EventStreamsResponse ->
            response.toEventStream()
        }.subscribe({
            // Takes the first stream whose bitrate level is adaptive; if there is none, null is
            // published.
            _url.value =
                it.streams.firstOrNull { it.bitrateLevel == BitrateLevel.Adaptive }?.url
            // Clear the URL again once it has been emitted
            _url.value = null
        }, { error ->
            Timber.e("loadVideosForDateSpan.error: $error")
        }).addTo(disposables)
    }

    fun onCountrySelected(countryCode: String) {
        // Filters the stored full list rather than the one on screen, so choosing GB after IE from
        // a list of GB, IE, GB replays shows both GB replays.
        _replays.value = originalResult.filter { venue -> venue.country == countryCode }
    }

    override fun onCleared() {
        super.onCleared()

        disposables.dispose()
    }
}
