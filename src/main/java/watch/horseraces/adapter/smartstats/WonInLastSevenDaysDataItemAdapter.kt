/*
 * Shows a list of WonInLastSevenDays rows in a RecyclerView. Each submitted list is diffed against
 * the previous one with WonInLastSevenDaysDiffCallback. Each holder wraps one inflated row binding
 * and copies five text fields from its item: name, days since win, race time, trainer and jockey.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsWonInLastSevenDaysDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.WonInLastSevenDays

class WonInLastSevenDaysDataItemAdapter : ListAdapter<WonInLastSevenDays, WonInLastSevenDaysDataItemAdapter.ViewHolder>(
    WonInLastSevenDaysDiffCallback()
) {

    inner class ViewHolder(private val binding: ItemSmartStatsWonInLastSevenDaysDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(wonInLastSevenDays: WonInLastSevenDays) {
            with(binding) {
                nameTextView.text = wonInLastSevenDays.name
                daysSinceWinTextView.text = wonInLastSevenDays.daysSinceWin
                raceTimeTextView.text = wonInLastSevenDays.raceTime
                trainerTextView.text = wonInLastSevenDays.trainerName
                jockeyTextView.text = wonInLastSevenDays.jockeyName
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSmartStatsWonInLastSevenDaysDataItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ViewHolder(binding)
    }

    /**
     * getItem reads ListAdapter's current list. While a newly submitted list is still being
     * diffed, that is the previous list, so positions always match what the RecyclerView was last
     * told about.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
