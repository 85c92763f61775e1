/*
 * Fills a nested list with distance-travelled rows showing a name, race time, trainer and
 * distance. Lists come in through submitList and are diffed by DistanceTravelledDiffCallback.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder binds the item at the position.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.databinding.ItemSmartStatsDistanceTravelledDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.DistanceTravelled

class DistanceTravelledDataItemAdapter :
    ListAdapter<DistanceTravelled, DistanceTravelledDataItemAdapter.ViewHolder>(DistanceTravelledDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSmartStatsDistanceTravelledDataItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemSmartStatsDistanceTravelledDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each field is assigned as it arrives, so race time and distance must already be
         * formatted text. No units or formatting are added here.
         */
        fun bind(distanceTravelled: DistanceTravelled) {
            with(binding) {
                nameTextView.text = distanceTravelled.name
                raceTimeTextView.text = distanceTravelled.raceTime
                trainerTextView.text = distanceTravelled.trainerName
                distanceTravelledTextView.text = distanceTravelled.distanceTravelled
            }
        }
    }
}
