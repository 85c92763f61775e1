/*
 * Renders a won-in-last-seven-days section inside a plugin-based adapter. isForViewType accepts
 * only WonInLastSevenDaysItem entries, onCreateViewHolder inflates the section layout, and
 * onBindViewHolder casts the item and holder to their concrete types. Binding resolves the
 * description string resource and hands the item's list to a nested RecyclerView.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsWonInLastSevenDaysBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class WonInLastSevenDaysPlugin : AdapterPlugin() {

    inner class ViewHolder(
        val binding: ItemSmartStatsWonInLastSevenDaysBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(wonInLastSevenDaysItem: SmartStatsAdapterItem.WonInLastSevenDaysItem) {
            with(binding) {
                descriptionTextView.text = descriptionTextView.context
                    .getString(wonInLastSevenDaysItem.descriptionResId)

                // A new inner adapter is created on each bind, so a reused holder never keeps rows
                // from its earlier item.
                dataRecycler.adapter = WonInLastSevenDaysDataItemAdapter().apply {
                    submitList(wonInLastSevenDaysItem.wonInLastSevenDays)
                }
            }
        }
    }

    override fun isForViewType(item: AdapterItem): Boolean =
        item is SmartStatsAdapterItem.WonInLastSevenDaysItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSmartStatsWonInLastSevenDaysBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        // Unqualified ViewHolder resolves to this plugin's inner class, not
        // RecyclerView.ViewHolder. The cast assumes the holder came from this plugin's
        // onCreateViewHolder and throws ClassCastException otherwise.
        val wonInLastSevenDaysItem = item as SmartStatsAdapterItem.WonInLastSevenDaysItem
        (viewHolder as ViewHolder).bind(wonInLastSevenDaysItem)
    }

}
