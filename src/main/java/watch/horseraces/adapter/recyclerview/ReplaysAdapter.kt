/*
 * Shows replay videos as RecyclerView rows, one per VideoListItem. Each row shows a start time, a
 * description and a channel logo, and a tap on the play image or the full-replay text passes that
 * row's item to the onClick callback given at construction. The ListAdapter base diffs each
 * submitted list through DiffCallback, so only rows that were added, moved or changed are rebound.
 * The adapter owns one lazily built time formatter and passes it into every ViewHolder.bind call,
 * so the holders never make their own.
 */
package watch.horseraces.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import util.android.util.DateUtils

import watch.horseraces.R
import watch.horseraces.databinding.ListItemReplaysBinding
import watch.horseraces.logic.model.model.livevideo.domain.VideoListItem
import watch.horseraces.ui.utils.LiveVideoTabs

class ReplaysAdapter(private val onClick: (VideoListItem) -> Unit) :
    ListAdapter<VideoListItem, ReplaysAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Built on the first bind and shared by every row, it renders 24-hour time, so a start at
     * 14:05 shows as "14:05". No time zone is set on it, so the hours follow the device's default
     * zone even though the start time is parsed as UTC.
     */
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("HH:mm", Locale.UK) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemReplaysBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tab = getItem(position)
        holder.bind(tab, onClick, dateFormat)
    }

    class ViewHolder(val binding: ListItemReplaysBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: VideoListItem,
            onClick: (VideoListItem) -> Unit,
            dateFormat: SimpleDateFormat
        ) {
            // The start time is read as an Atom-format date in UTC and formatted on the next line.
            val date = DateUtils.parseAtomDate(item.startTime, DateUtils.TZ_UTC)
            with(binding) {
                raceTitle.text = dateFormat.format(date) + " " + item.description
                playImage.setOnClickListener {
                    onClick.invoke(item)
                }
                fullReplayTextView.setOnClickListener {
                    onClick.invoke(item)
                }
                // Only an item whose country equals the SkySportsRacing tab's country code gets
                // that channel's logo; every other value, including an unrecognised one, falls
                // back to the other logo.
                val drawable = if (item.country == LiveVideoTabs.SkySportsRacing.countryCode) {
                    R.drawable.sky_sports_new_logo_28h
                } else {
                    R.drawable.atr_logo
                }
                logo.setImageDrawable(ContextCompat.getDrawable(itemView.context, drawable))
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<VideoListItem>() {
        /**
         * Rows are matched by id, so an item that keeps its id but changes fields is updated in
         * place rather than removed and reinserted; areContentsTheSame then uses equality to
         * decide whether that row must be rebound.
         */
        override fun areItemsTheSame(oldItem: VideoListItem, newItem: VideoListItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: VideoListItem, newItem: VideoListItem) =
            oldItem == newItem
    }

}
