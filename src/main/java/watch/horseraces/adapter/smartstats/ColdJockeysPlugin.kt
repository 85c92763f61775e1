/*
 * Handles the cold-jockeys section in a plugin-based adapter. isForViewType accepts only
 * SmartStatsAdapterItem.ColdJockeysItem, and the plugin then inflates the section layout and binds
 * the item into it. The section shows a localised description above a nested list built with
 * ColdJockeysDataItemAdapter. The casts in onBindViewHolder hold only if the host passes this
 * plugin the items it accepted and the holders it created.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsColdJockeysBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class ColdJockeysPlugin : AdapterPlugin() {

    override fun isForViewType(item: AdapterItem): Boolean {
        return item is SmartStatsAdapterItem.ColdJockeysItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSmartStatsColdJockeysBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        val vh = viewHolder as ViewHolder
        vh.bind(item as SmartStatsAdapterItem.ColdJockeysItem)
    }

    inner class ViewHolder(val binding: ItemSmartStatsColdJockeysBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(coldJockeyItem: SmartStatsAdapterItem.ColdJockeysItem) {
            binding.apply {
                // The description is looked up from the item's string resource id, so its text
                // follows the current locale.
                descriptionTextView.text =
                    descriptionTextView.context.getString(coldJockeyItem.descriptionResId)

                // A new inner adapter is made on every bind, so a recycled section shows only the
                // rows of the item now bound.
                dataRecycler.adapter = ColdJockeysDataItemAdapter().apply {
                    submitList(coldJockeyItem.coldJockeyStatistics)
                }
            }
        }
    }
}
