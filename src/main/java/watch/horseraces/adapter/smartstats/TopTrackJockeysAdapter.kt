/*
 * Shows per-jockey track statistics as list rows. A ListAdapter diffs submitted
 * TopTrackJockeyStatistic lists through TopTrackJockeysDiffCallback, and each holder writes one
 * statistic into five text views.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsTopTrackJockeysDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackJockeyStatistic

class TopTrackJockeysAdapter : ListAdapter<TopTrackJockeyStatistic, TopTrackJockeysAdapter.ViewHolder>(
    TopTrackJockeysDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSmartStatsTopTrackJockeysDataItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemSmartStatsTopTrackJockeysDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * with(binding) lets the body address the views directly; the expression body returns
         * Unit, which callers ignore.
         */
        fun bind(topTrackJockeyStatistic: TopTrackJockeyStatistic) = with(binding) {
            nameTextView.text = topTrackJockeyStatistic.name
            // Wins and rides are converted to text, so 12 wins displays as "12".
            winsTextView.text = topTrackJockeyStatistic.wins.toString()
            ridesTextView.text = topTrackJockeyStatistic.rides.toString()
            // A percent sign is appended with no rounding or formatting here, so a strike rate of
            // 18 shows as "18%".
            strikeRateTextView.text = "${topTrackJockeyStatistic.strikeRate}%"
            stakeReturnTextView.text = topTrackJockeyStatistic.stakeReturn
        }
    }
}
