/*
 * Renders the hot trainers section of the smart stats list. The section is a description line
 * above a nested RecyclerView of trainer rows. onCreateViewHolder inflates the section layout. On
 * each bind, the holder loads the description from the item's resource id and fills the nested
 * list through a new HotTrainersDataItemAdapter holding that item's statistics.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.adapter.smartstats.SmartStatsAdapterItem.HotTrainersItem
import watch.horseraces.databinding.ItemSmartStatsHotTrainersBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class HotTrainersPlugin : AdapterPlugin() {

    /**
     * Returns true only for HotTrainersItem, so the casts in onBindViewHolder hold when it is used
     * with items that pass this check.
     */
    override fun isForViewType(item: AdapterItem): Boolean {
        return item is HotTrainersItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSmartStatsHotTrainersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        // The unchecked casts throw ClassCastException if the holder or item came from another
        // plugin.
        val currentViewHolder = viewHolder as ViewHolder
        val currentItem = item as HotTrainersItem
        currentViewHolder.bind(currentItem)
    }

    inner class ViewHolder(val binding: ItemSmartStatsHotTrainersBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(hotTrainerItem: HotTrainersItem) {
            with(binding) {
                descriptionTextView.text = descriptionTextView.context.getString(hotTrainerItem.descriptionResId)
                with(dataRecycler) {
                    // Every bind builds a fresh adapter from this item's statistics, so a recycled
                    // holder never keeps rows left from a previous item.
                    val adapter = HotTrainersDataItemAdapter()
                    adapter.submitList(hotTrainerItem.hotTrainerStatistics)
                    setAdapter(adapter)
                }
            }
        }

    }

}
