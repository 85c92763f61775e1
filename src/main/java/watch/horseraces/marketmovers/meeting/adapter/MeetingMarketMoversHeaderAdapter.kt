package watch.horseraces.marketmovers.meeting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.logic.model.marketmovers.MarketMoversHeaderMeeting
import watch.horseraces.marketmovers.meeting.databinding.ItemMeetingMarketMoversHeaderBinding

/**
 * The meetings as pages of the header pager: name and date, with arrows to the neighbouring
 * meetings; an arrow hands [onPage] the position to show.
 */
class MeetingMarketMoversHeaderAdapter(
    private val onPage: (position: Int) -> Unit,
) : ListAdapter<MarketMoversHeaderMeeting, MeetingMarketMoversHeaderAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMeetingMarketMoversHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A ViewPager2 page must fill the pager.
        binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position), position)

    // The arrows hang on the position and the count, which the diff does not compare, so every
    // page binds again when the list changes.
    override fun onCurrentListChanged(previousList: List<MarketMoversHeaderMeeting>, currentList: List<MarketMoversHeaderMeeting>) =
        notifyItemRangeChanged(0, itemCount)

    inner class ViewHolder(private val binding: ItemMeetingMarketMoversHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(meeting: MarketMoversHeaderMeeting, position: Int) = with(binding) {
            eventNameTextView.text = meeting.meetingName
            dateTextView.text = meeting.date
            leftArrowImageView.isInvisible = position == 0
            rightArrowImageView.isInvisible = position == itemCount - 1
            leftArrowImageView.setOnClickListener { onPage(position - 1) }
            rightArrowImageView.setOnClickListener { onPage(position + 1) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<MarketMoversHeaderMeeting>() {
            override fun areItemsTheSame(old: MarketMoversHeaderMeeting, new: MarketMoversHeaderMeeting) =
                old.meetingId == new.meetingId

            override fun areContentsTheSame(old: MarketMoversHeaderMeeting, new: MarketMoversHeaderMeeting) = old == new
        }
    }
}
