/*
 * Shows a list of stable switchers, one row each, filling name, race time and trainers text.
 * Submitted lists are diffed by StableSwitchersDiffCallback.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.databinding.ItemSmartStatsStableSwitchersDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.StableSwitcher

class StableSwitchersDataItemAdapter :
    ListAdapter<StableSwitcher, StableSwitchersDataItemAdapter.ViewHolder>(
        StableSwitchersDiffCallback()
    ) {

    /**
     * The row is inflated without attaching it to parent, since RecyclerView adds the row view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSmartStatsStableSwitchersDataItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * getItem reads from the list last handed to submitList.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemSmartStatsStableSwitchersDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every text view is overwritten on each bind, so a recycled holder keeps no text from its
         * previous switcher.
         */
        fun bind(stableSwitcher: StableSwitcher) {
            binding.nameTextView.text = stableSwitcher.name
            binding.raceTimeTextView.text = stableSwitcher.raceTime
            binding.trainersTextView.text = stableSwitcher.trainers
        }
    }
}
