/*
 * Plugs a favourite wins/runs card into a plugin-based adapter. isForViewType claims only
 * FavoriteWinsRunsItem, onCreateViewHolder inflates the card, and onBindViewHolder fills it. Each
 * bind writes the description from a string resource and gives the inner list a fresh
 * FavoriteWinsRunsDataItemAdapter.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.databinding.ItemSmartStatsFavoriteWinsRunsBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class FavoriteWinsRunsPlugin : AdapterPlugin() {

    override fun isForViewType(item: AdapterItem): Boolean {
        return item is SmartStatsAdapterItem.FavoriteWinsRunsItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSmartStatsFavoriteWinsRunsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).bind(item as SmartStatsAdapterItem.FavoriteWinsRunsItem)
    }

    inner class ViewHolder(val binding: ItemSmartStatsFavoriteWinsRunsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(favoriteWinsRunsItem: SmartStatsAdapterItem.FavoriteWinsRunsItem) {
            with(binding){
                descriptionTextView.text = descriptionTextView.context.getString(favoriteWinsRunsItem.descriptionResId)

                // The item holds one FavoriteWinsRuns rather than a list, so listOf wraps it and
                // the inner list shows exactly one row.
                dataRecycler.adapter = FavoriteWinsRunsDataItemAdapter().apply { submitList(listOf(favoriteWinsRunsItem.favoriteWinsRuns)) }
            }
        }
    }
}
