/*
 * Shows trainer statistics as RecyclerView rows, each bound from one TopTrackTrainerStatistic.
 * When a new list is submitted, ListAdapter uses TopTrackTrainersDiffCallback to work out which
 * rows changed.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsTopTrackTrainersDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackTrainerStatistic

class TopTrackTrainersAdapter : ListAdapter<TopTrackTrainerStatistic, TopTrackTrainersAdapter.ViewHolder>(TopTrackTrainersDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passes false for attachToParent because the RecyclerView adds the row itself.
        val binding = ItemSmartStatsTopTrackTrainersDataItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemSmartStatsTopTrackTrainersDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(topTrackTrainerStatistic: TopTrackTrainerStatistic) {
            binding.nameTextView.text = topTrackTrainerStatistic.name
            binding.winsTextView.text = topTrackTrainerStatistic.wins.toString()
            binding.runnersTextView.text = topTrackTrainerStatistic.runners.toString()
            // A percent sign is appended to the strike rate, so a value of 12.5 is shown as 12.5%.
            binding.strikeRateTextView.text = "${topTrackTrainerStatistic.strikeRate}%"
            // Stake return is shown as given, with no formatting here.
            binding.stakeReturnTextView.text = topTrackTrainerStatistic.stakeReturn
        }
    }
}
