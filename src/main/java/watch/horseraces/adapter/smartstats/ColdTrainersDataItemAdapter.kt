/*
 * Fills a nested list with cold-trainer rows, each showing a name and the runs since that trainer
 * last won. Lists come in through submitList and are diffed by ColdTrainersDiffCallback before
 * rows change. onCreateViewHolder inflates a row binding, and onBindViewHolder fetches the item at
 * the position and hands it to ViewHolder.bind.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.databinding.ItemSmartStatsColdTrainersDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.ColdTrainerStatistic

class ColdTrainersDataItemAdapter : ListAdapter<ColdTrainerStatistic, ColdTrainersDataItemAdapter.ViewHolder>(ColdTrainersDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSmartStatsColdTrainersDataItemBinding.inflate(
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

    inner class ViewHolder(private val binding: ItemSmartStatsColdTrainersDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(coldTrainerStatistic: ColdTrainerStatistic) {
            with(binding) {
                nameTextView.text = coldTrainerStatistic.name
                // toString turns the value into text for the view, so 7 is shown as "7".
                runnersSinceLastWinTextView.text = coldTrainerStatistic.runsSinceWon.toString()
            }
        }
    }
}
