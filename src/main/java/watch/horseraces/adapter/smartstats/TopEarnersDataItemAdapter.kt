/*
 * Lists top earners inside a smart-stats card. A ListAdapter diffs submitted TopEarner lists
 * through TopEarnersDiffCallback, and each holder fills four text views from one item.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsTopEarnersDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.TopEarner

class TopEarnersDataItemAdapter : ListAdapter<TopEarner, TopEarnersDataItemAdapter.ViewHolder>(
    TopEarnersDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSmartStatsTopEarnersDataItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads the list last given to submitList, so position must be within that list's
        // current size.
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemSmartStatsTopEarnersDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(topEarner: TopEarner) {
            // All four fields are set on every bind, so a recycled row never keeps text from its
            // previous earner.
            binding.nameTextView.text = topEarner.name
            binding.raceTimeTextView.text = topEarner.raceTime
            binding.trainerTextView.text = topEarner.trainerName
            binding.prizeMoneyTextView.text = topEarner.earnings
        }
    }
}
