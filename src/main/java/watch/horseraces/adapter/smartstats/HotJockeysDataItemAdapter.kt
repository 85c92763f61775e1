/*
 * Shows a list of HotJockeyStatistic rows as one nested list. It is a ListAdapter, so
 * HotJockeysDiffCallback compares each newly submitted list with the current one to decide which
 * rows to rebind. Each row shows the name, wins, rides, strike rate and stake return.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsHotJockeysDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.HotJockeyStatistic

class HotJockeysDataItemAdapter :
    ListAdapter<HotJockeyStatistic, HotJockeysDataItemAdapter.ViewHolder>(HotJockeysDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSmartStatsHotJockeysDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently submitted through submitList.
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemSmartStatsHotJockeysDataItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(hotJockeyStatistic: HotJockeyStatistic) {
            with(binding) {
                nameTextView.text = hotJockeyStatistic.name
                // Numeric counts are converted with toString, because passing an Int to setText
                // would be treated as a string resource id.
                winsTextView.text = hotJockeyStatistic.wins.toString()
                ridesTextView.text = hotJockeyStatistic.rides.toString()
                // A percent sign is appended to the raw value, so a strike rate of 25 shows as
                // "25%".
                strikeRateTextView.text = "${hotJockeyStatistic.strikeRate}%"
                // The stake return is shown exactly as supplied, with no formatting here.
                stakeReturnTextView.text = hotJockeyStatistic.stakeReturn
            }
        }
    }

}
