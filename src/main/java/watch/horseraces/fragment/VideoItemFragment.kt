/*
 * Shows one pager page holding up to two video clips, each with a location title, a formatted
 * start time and a tap area that asks the view model to play that clip. newInstance stores both
 * items under private keys, and the lazy video1 and video2 properties read them back from the
 * arguments on first access. onResume fills the views and reveals the play and placeholder images.
 * onViewCreated observes the view model's event-stream data, and each non-null response either
 * launches the player with its M3U8 url or shows a toast.
 */
package watch.horseraces.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import util.android.util.AndroidUtil
import util.android.util.DateUtils
import watch.horseraces.R
import watch.horseraces.activities.PlayerActivity
import watch.horseraces.databinding.VideoPagerItemBinding
import watch.horseraces.logic.model.model.eventstreams.networking.EventStreamsResponse
import watch.horseraces.logic.model.model.livevideo.domain.VideoListItem
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.viewmodel.VideoItemViewModel

/**
 * A fragment representing a feed of videos; two video clips to display is the max.
 */
@AndroidEntryPoint
class VideoItemFragment : Fragment(R.layout.video_pager_item) {
    private val binding: VideoPagerItemBinding by viewBinding(VideoPagerItemBinding::bind)
    private val viewModel: VideoItemViewModel by viewModels()
    /**
     * The pattern is a short weekday, the day, a short month name, then 24-hour time. It is
     * applied with Locale.UK so names do not follow the device language.
     */
    private val videoDateFormat = "EEE d MMM, HH:mm"
    /**
     * Both items are read once, lazily, and are null when the fragment was built without
     * newInstance or a key is missing.
     */
    private val video1: VideoListItem? by lazy { arguments?.getParcelable(video1param) }
    private val video2: VideoListItem? by lazy { arguments?.getParcelable(video2param) }

    companion object {
        private const val video1param = "param1"
        private const val video2param = "param2"

        /**
         * Factory method taking the two video clips to show.
         */
        fun newInstance(param1: VideoListItem, param2: VideoListItem): VideoItemFragment {
            // The argument keys are private to the companion, so this factory is the only way to
            // supply clips that video1 and video2 can read.
            return VideoItemFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable(video1param, param1)
                    putParcelable(video2param, param2)
                }
                arguments = bundle
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // start observing the live data
        viewModel.eventStreams.observe(viewLifecycleOwner) { res ->
            if (res == null) return@observe
            // Null emissions are skipped above, so this only runs for a real response.
            handleVideoResponse(res)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // A missing item leaves its title, date and click listener as the layout defines them.
            video1?.also {
                video1TitleTextView.text = it.location
                // The start time is parsed as an Atom date in UTC and then formatted with the
                // UK-locale pattern. A new SimpleDateFormat is built on each call.
                video1DateTextView.text =
                    SimpleDateFormat(videoDateFormat, Locale.UK)
                        .format(DateUtils.parseAtomDate(it.startTime, DateUtils.TZ_UTC))
                play1Layout.setOnClickListener {
                    // Inside the click lambda, it is the clicked View, so the clip is reached
                    // through video1 again. The outer block has already checked that video1 is
                    // non-null.
                    viewModel.playVideo(video1!!.id, requireActivity())
                }
            }
            video2?.also {
                video2TitleTextView.text = it.location
                video2DateTextView.text =
                    SimpleDateFormat(videoDateFormat, Locale.UK)
                        .format(DateUtils.parseAtomDate(it.startTime, DateUtils.TZ_UTC))
                play2Layout.setOnClickListener {
                    viewModel.playVideo(video2!!.id, requireActivity())
                }
            }
            // Progress bars are hidden and both placeholders and play icons are shown even when
            // one item is absent.
            progressBar1.visibility = View.GONE
            progressBar2.visibility = View.GONE

            placeholder1ImageView.visibility = View.VISIBLE
            placeholder2ImageView.visibility = View.VISIBLE
            play1ImageView.visibility = View.VISIBLE
            play2ImageView.visibility = View.VISIBLE
        }
    }

    private fun handleVideoResponse(res: EventStreamsResponse) {
        // A null M3U8 url falls through to the toast branch, which shows video_could_not_be_found.
        res.getM3U8()?.let {
            // Attempt to start the video once the url is recieved
            val bundle = Bundle().apply {
                // Uses the same "STREAM" key that WatchFragment uses when it opens PlayerActivity.
                putString(
                    "STREAM",
                    it
                )
                putString(
                    "TITLE", "${res.location}: ${res.description}"
                )
            }
            // When the fragment is detached, activity is null, so nothing is launched and no toast
            // appears either.
            activity?.let { act ->
                AndroidUtil.openActivity(
                    act, PlayerActivity::class.java, bundle
                )
            }
        } ?: Toaster.showLongToast(
            context,
            getString(R.string.video_could_not_be_found)
        )
    }
}
