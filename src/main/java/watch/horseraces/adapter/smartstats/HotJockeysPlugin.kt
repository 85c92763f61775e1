/*
 * Renders the hot jockeys section of the smart stats list. The section is a description line above
 * a nested RecyclerView. onCreateViewHolder inflates the section layout. On each bind, the holder
 * loads the description from the item's resource id and fills the nested list through a new
 * HotJockeysDataItemAdapter.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.adapter.smartstats.SmartStatsAdapterItem.HotJockeysItem
import watch.horseraces.databinding.ItemSmartStatsHotJockeysBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class HotJockeysPlugin : AdapterPlugin() {

    /**
     * Returns true only for HotJockeysItem, so the casts in onBindViewHolder hold when it is used
     * with items that pass this check.
     */
    override fun isForViewType(item: AdapterItem): Boolean {
        return item is HotJockeysItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSmartStatsHotJockeysBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        // The unchecked casts throw ClassCastException if the holder or item came from another
        // plugin.
        val currentViewHolder = viewHolder as ViewHolder
        val currentItem = item as HotJockeysItem
        currentViewHolder.bind(currentItem)
    }

    inner class ViewHolder(val binding: ItemSmartStatsHotJockeysBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(hotJockeyItem: HotJockeysItem) {
            with(binding) {
                descriptionTextView.text = descriptionTextView.context.getString(hotJockeyItem.descriptionResId)
                with(dataRecycler) {
                    // Every bind builds a fresh adapter from this item's statistics, so a recycled
                    // holder never keeps rows from the item it showed before.
                    val adapter = HotJockeysDataItemAdapter()
                    adapter.submitList(hotJockeyItem.hotJockeyStatistics)
                    setAdapter(adapter)
                }
            }
        }

    }

}
