/*
 * Shows a list of HotTrainerStatistic rows as one nested list. It is a ListAdapter, so
 * HotTrainersDiffCallback compares each newly submitted list with the current one to decide which
 * rows to rebind. Each row shows the name, wins, runners, strike rate and stake return, with the
 * counts turned into text and the strike rate given a percent sign.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsHotTrainersDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.HotTrainerStatistic

class HotTrainersDataItemAdapter :
    ListAdapter<HotTrainerStatistic, HotTrainersDataItemAdapter.ViewHolder>(HotTrainersDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSmartStatsHotTrainersDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently submitted through submitList.
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemSmartStatsHotTrainersDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(hotTrainerStatistic: HotTrainerStatistic) {
            with(binding) {
                nameTextView.text = hotTrainerStatistic.name
                // Counts are converted with toString, because an Int passed to setText would be
                // treated as a string resource id.
                winsTextView.text = hotTrainerStatistic.wins.toString()
                runnersTextView.text = hotTrainerStatistic.runners.toString()
                // A percent sign is appended to the raw value, so a strike rate of 12 shows as
                // "12%".
                strikeRateTextView.text = "${hotTrainerStatistic.strikeRate}%"
                // The stake return is shown exactly as supplied, with no formatting here.
                stakeReturnTextView.text = hotTrainerStatistic.stakeReturn
            }
        }
    }

}
