/*
 * Provides one section type to a plugin-based adapter. The host routes an item here when
 * isForViewType accepts a SmartStatsAdapterItem.BeatenFavoritesLastTimeOutItem, and the plugin
 * then inflates the section layout and binds it. Each section shows a localised description and a
 * nested RecyclerView that lists the item's rows through
 * BeatenFavoritesLastTimeOutDataItemAdapter. The casts in onBindViewHolder hold only if the host
 * passes this plugin the items it accepted and the holders it created.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsBeatenFavoritesLastTimeOutBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class BeatenFavoritesLastTimeOutPlugin : AdapterPlugin() {

    override fun isForViewType(item: AdapterItem): Boolean {
        return item is SmartStatsAdapterItem.BeatenFavoritesLastTimeOutItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSmartStatsBeatenFavoritesLastTimeOutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        val vh = viewHolder as ViewHolder
        vh.bind(item as SmartStatsAdapterItem.BeatenFavoritesLastTimeOutItem)
    }

    inner class ViewHolder(val binding: ItemSmartStatsBeatenFavoritesLastTimeOutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(beatenFavoritesLastTimeOutItem: SmartStatsAdapterItem.BeatenFavoritesLastTimeOutItem) {
            // The description comes from a string resource id carried by the item, so its text
            // follows the device language.
            binding.apply {
                descriptionTextView.text =
                    descriptionTextView.context.getString(beatenFavoritesLastTimeOutItem.descriptionResId)

                // A new nested adapter is built on every bind, so a recycled section starts its
                // inner list from scratch and never diffs against the rows of the section it
                // showed before.
                dataRecycler.adapter = BeatenFavoritesLastTimeOutDataItemAdapter().apply {
                    submitList(beatenFavoritesLastTimeOutItem.beatenFavoritesLastTimeOut)
                }
            }
        }
    }
}
