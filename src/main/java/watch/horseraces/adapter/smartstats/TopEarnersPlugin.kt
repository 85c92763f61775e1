/*
 * Renders the top-earners smart-stats card, a description above a nested list of earners.
 * isForViewType claims only TopEarnersItem, and onCreateViewHolder inflates the card.
 * onBindViewHolder casts and hands off to the holder, which resolves the description string
 * resource and fills a nested TopEarnersDataItemAdapter.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsTopEarnersBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class TopEarnersPlugin : AdapterPlugin() {

    override fun isForViewType(item: AdapterItem): Boolean {
        return item is SmartStatsAdapterItem.TopEarnersItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSmartStatsTopEarnersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).bind(item as SmartStatsAdapterItem.TopEarnersItem)
    }

    inner class ViewHolder(val binding: ItemSmartStatsTopEarnersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(topEarnersItem: SmartStatsAdapterItem.TopEarnersItem) {
            binding.descriptionTextView.text = binding.descriptionTextView.context
                .getString(topEarnersItem.descriptionResId)
            // A new adapter is built per bind rather than reused, so a recycled card starts from
            // an empty list and the submitted earners all arrive as insertions.
            val recyclerAdapter = TopEarnersDataItemAdapter()
            recyclerAdapter.submitList(topEarnersItem.topEarners)
            binding.dataRecycler.adapter = recyclerAdapter
        }
    }
}
