/*
 * Shows a list of WeightedToWin rows in a RecyclerView. ListAdapter diffs each submitted list
 * against the previous one with WeightedToWinDiffCallback off the main thread. onCreateViewHolder
 * inflates one row binding per holder, and onBindViewHolder fetches the item at that position and
 * passes it to the holder, which copies its four text fields into the row.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsWeightedToWinDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.WeightedToWin

class WeightedToWinDataItemAdapter : ListAdapter<WeightedToWin, WeightedToWinDataItemAdapter.ViewHolder>(
    WeightedToWinDiffCallback()
) {

    inner class ViewHolder(private val binding: ItemSmartStatsWeightedToWinDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(weightedToWin: WeightedToWin) {
            with(binding) {
                nameTextView.text = weightedToWin.name
                raceTimeTextView.text = weightedToWin.raceTime
                trainerTextView.text = weightedToWin.trainerName
                weightDifferenceTextView.text = weightedToWin.weightDifference
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        val binding = ItemSmartStatsWeightedToWinDataItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
