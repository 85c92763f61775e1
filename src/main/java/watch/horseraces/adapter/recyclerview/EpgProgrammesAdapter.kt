/*
 * Shows programme rows with a start time, name and description. ListAdapter diffs each submitted
 * list against the previous one using DiffCallback and redraws only rows that changed. One lazily
 * created 12-hour UK time formatter is shared by every view holder at bind time.
 */
package watch.horseraces.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import util.android.util.DateUtils
import watch.horseraces.databinding.ListItemEpgProgrammesBinding
import watch.horseraces.logic.model.model.schedule.domain.EpgChannelsProgrammesModel

class EpgProgrammesAdapter : ListAdapter<EpgChannelsProgrammesModel, EpgProgrammesAdapter.ViewHolder>(DiffCallback()) {

    private val dateFormat by lazy {
        SimpleDateFormat("h:mm aa", Locale.UK)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemEpgProgrammesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, dateFormat)
    }

    class ViewHolder(val binding: ListItemEpgProgrammesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EpgChannelsProgrammesModel, dateFormat: SimpleDateFormat) {
            binding.apply {
                // The parsed start time is printed with "h:mm aa" in the device's default time
                // zone, so a start at 14:05 shows as 2:05 with the afternoon marker.
                timeTv.text = dateFormat.format(DateUtils.parseAtomDate(item.startTime, DateUtils.TZ_UTC))
                titleTv.text = item.programmeName
                descriptionTv.text = item.description
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<EpgChannelsProgrammesModel>() {

        override fun areItemsTheSame(oldItem: EpgChannelsProgrammesModel, newItem: EpgChannelsProgrammesModel): Boolean {
            // Rows are matched by programmeId, so a programme whose fields change is shown as an
            // update rather than as a removal followed by an insertion; equals then decides
            // whether the row is rebound.
            return oldItem.programmeId == newItem.programmeId
        }

        override fun areContentsTheSame(oldItem: EpgChannelsProgrammesModel, newItem: EpgChannelsProgrammesModel): Boolean {
            return oldItem == newItem
        }
    }
}
