/*
 * Plugs a distance-travelled card into a plugin-based adapter. isForViewType claims only
 * DistanceTravelledItem, onCreateViewHolder inflates the card, and onBindViewHolder fills it.
 * Unlike the cold-trainers and favourite cards, binding sets no description text. It only gives
 * the inner list a fresh DistanceTravelledDataItemAdapter with the item's list.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.databinding.ItemSmartStatsDistanceTravelledBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class DistanceTravelledPlugin : AdapterPlugin() {

    override fun isForViewType(item: AdapterItem): Boolean {
        return item is SmartStatsAdapterItem.DistanceTravelledItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSmartStatsDistanceTravelledBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(binding)
    }

    /**
     * The casts are unchecked. They rely on the item having passed isForViewType and on the holder
     * coming from this plugin's onCreateViewHolder.
     */
    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).bind(item as SmartStatsAdapterItem.DistanceTravelledItem)
    }

    inner class ViewHolder(val binding: ItemSmartStatsDistanceTravelledBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(distanceTravelledItem: SmartStatsAdapterItem.DistanceTravelledItem) {
            with(binding){
                dataRecycler.adapter = DistanceTravelledDataItemAdapter().apply { submitList(distanceTravelledItem.distanceTravelledList) }
            }
        }
    }
}
