/*
 * Renders a weighted-to-win section inside a plugin-based adapter. isForViewType claims only
 * WeightedToWinItem entries, and onCreateViewHolder inflates the section layout. onBindViewHolder
 * casts the item and the holder back to their concrete types before binding. Binding sets the
 * description from a string resource and fills a nested RecyclerView with the item's list.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsWeightedToWinBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class WeightedToWinPlugin : AdapterPlugin() {

    inner class ViewHolder(
        val binding: ItemSmartStatsWeightedToWinBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(weightedToWinItem: SmartStatsAdapterItem.WeightedToWinItem) {
            with(binding) {
                descriptionTextView.text = descriptionTextView.context
                    .getString(weightedToWinItem.descriptionResId)

                // A new inner adapter is built on every bind, so a recycled holder starts from an
                // empty list and never diffs against the rows of the item it showed before.
                dataRecycler.adapter = WeightedToWinDataItemAdapter().apply {
                    submitList(weightedToWinItem.weightedToWinList)
                }
            }
        }
    }

    override fun isForViewType(item: AdapterItem): Boolean = item is SmartStatsAdapterItem.WeightedToWinItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSmartStatsWeightedToWinBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        // The casts only hold if this is called for items that isForViewType accepted and with a
        // holder from this plugin's onCreateViewHolder. Otherwise they throw ClassCastException.
        val weightedToWinItem = item as SmartStatsAdapterItem.WeightedToWinItem
        (viewHolder as WeightedToWinPlugin.ViewHolder).bind(weightedToWinItem)
    }

}
