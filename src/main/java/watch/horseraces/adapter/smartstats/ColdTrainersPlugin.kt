/*
 * Plugs a cold-trainers card into a plugin-based adapter. isForViewType claims only
 * ColdTrainersItem, onCreateViewHolder inflates the card, and onBindViewHolder fills it. Each bind
 * writes the item's description from a string resource. It then gives the card's inner list a
 * fresh ColdTrainersDataItemAdapter holding the item's statistics.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.databinding.ItemSmartStatsColdTrainersBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class ColdTrainersPlugin : AdapterPlugin() {

    override fun isForViewType(item: AdapterItem): Boolean {
        return item is SmartStatsAdapterItem.ColdTrainersItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSmartStatsColdTrainersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(binding)
    }

    /**
     * Both casts are unchecked. They hold only when this plugin's isForViewType accepted the item
     * and the holder came from its own onCreateViewHolder.
     */
    override fun onBindViewHolder(
        item: AdapterItem,
        viewHolder: RecyclerView.ViewHolder
    ) {
        (viewHolder as ViewHolder).bind(item as SmartStatsAdapterItem.ColdTrainersItem)
    }

    inner class ViewHolder(val binding: ItemSmartStatsColdTrainersBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(coldTrainerItem: SmartStatsAdapterItem.ColdTrainersItem) {
            with(binding) {
                descriptionTextView.text =
                    descriptionTextView.context.getString(coldTrainerItem.descriptionResId)

                dataRecycler.adapter =
                    ColdTrainersDataItemAdapter().apply {
                        submitList(coldTrainerItem.coldTrainerStatistics)
                    }
            }
        }
    }
}
