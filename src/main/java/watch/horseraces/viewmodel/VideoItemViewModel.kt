/*
 * Fetches on-demand stream details for a video and exposes them as LiveData. playVideo requests
 * the streams, stores a success in the view state and posts a dialog message on failure, and
 * eventStreams reflects the stored response.
 */
package watch.horseraces.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import util.android.util.Installation
import watch.horseraces.R
import watch.horseraces.core.extensions.delegate
import watch.horseraces.logic.model.model.eventstreams.networking.EventStreamsResponse
import watch.horseraces.logic.model.model.livevideo.domain.EventType
import watch.horseraces.logic.rx.ATRClient

class VideoItemViewModel @Inject constructor() : BaseViewModel(){

    private val liveState = MutableLiveData(VideoItemViewState())
    private var viewState : VideoItemViewState by liveState.delegate()

    /**
     * Emits only when the response actually changes, so observers skip repeated states.
     */
    val eventStreams = liveState.map { it.eventStreamsResponse }.distinctUntilChanged()

    /**
     * The activity is used only to look up the installation id sent as the user id, and the
     * subscription is passed to autoDispose.
     */
    fun playVideo(videoId: Long, activity: Activity) {
        ATRClient.getEventStreams(
            eventId = videoId,
            type = EventType.Vod.rawValue,
            userId = Installation.id(activity)

        ).singleOrError().subscribeBy(
            onError = {
                _showDialogResourceMessage.postValue(R.string.video_could_not_be_found)
            },
            onSuccess = {
                viewState = viewState.copy(eventStreamsResponse = it)
            }
        ).autoDispose()
    }
}
