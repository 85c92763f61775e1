/*
 * Renders a smart-stats card with a description line above a nested list of today's headgear
 * entries. isForViewType accepts only TodaysHeadgearItem, and onCreateViewHolder inflates the
 * card. onBindViewHolder hands the item to the holder, which resolves the text and fills the inner
 * list.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsTodaysHeadgearBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class TodaysHeadgearPlugin : AdapterPlugin() {

    override fun isForViewType(item: AdapterItem): Boolean {
        return item is SmartStatsAdapterItem.TodaysHeadgearItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSmartStatsTodaysHeadgearBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Both casts assume the item passed isForViewType and the holder came from this plugin's
     * onCreateViewHolder; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).bind(item as SmartStatsAdapterItem.TodaysHeadgearItem)
    }

    inner class ViewHolder(val binding: ItemSmartStatsTodaysHeadgearBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(todaysHeadgearItem: SmartStatsAdapterItem.TodaysHeadgearItem) {
            binding.descriptionTextView.text = binding.descriptionTextView.context
                .getString(todaysHeadgearItem.descriptionResId)
            // A fresh adapter on every bind means a recycled card never shows the previous item's
            // entries.
            val recyclerAdapter = TodaysHeadgearDataItemAdapter()
            recyclerAdapter.submitList(todaysHeadgearItem.todaysHeadgears)
            binding.dataRecycler.adapter = recyclerAdapter
        }
    }
}
