/*
 * Shows today's headgear entries in a list, one row each with name, race time, trainer and
 * headgear text. Submitted lists are diffed by TodaysHeadgearDiffCallback.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.databinding.ItemSmartStatsTodaysHeadgearDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.TodaysHeadgear

class TodaysHeadgearDataItemAdapter :
    ListAdapter<TodaysHeadgear, TodaysHeadgearDataItemAdapter.ViewHolder>(
        TodaysHeadgearDiffCallback()
    ) {

    /**
     * The row is inflated without attaching it to parent, since RecyclerView adds the row view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSmartStatsTodaysHeadgearDataItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * position indexes the list last handed to submitList.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemSmartStatsTodaysHeadgearDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * All four text views are set on each bind, so a recycled holder shows none of its
         * previous entry.
         */
        fun bind(todaysHeadgear: TodaysHeadgear) {
            binding.nameTextView.text = todaysHeadgear.name
            binding.raceTimeTextView.text = todaysHeadgear.raceTime
            binding.trainerTextView.text = todaysHeadgear.trainerName
            binding.headgearTextView.text = todaysHeadgear.headgears
        }
    }
}
