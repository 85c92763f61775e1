/*
 * Renders a stable-switchers section. isForViewType claims StableSwitchersItem, and
 * onCreateViewHolder inflates the section layout. onBindViewHolder shows the item's description
 * and fills a nested list with its switchers.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.adapter.smartstats.SmartStatsAdapterItem.StableSwitchersItem
import watch.horseraces.databinding.ItemSmartStatsStableSwitchersBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class StableSwitchersPlugin : AdapterPlugin() {

    override fun isForViewType(item: AdapterItem): Boolean {
        return item is StableSwitchersItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSmartStatsStableSwitchersBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Both casts assume that only this plugin's holders and StableSwitchersItem arrive here;
     * anything else throws ClassCastException.
     */
    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).bind(item as StableSwitchersItem)
    }

    inner class ViewHolder(val binding: ItemSmartStatsStableSwitchersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(stableSwitchersItem: StableSwitchersItem) {
            // descriptionResId is a string resource, resolved through the view's own context.
            binding.descriptionTextView.text =
                binding.descriptionTextView.context.getString(stableSwitchersItem.descriptionResId)

            // A new adapter is made on every bind, so the nested list is never diffed against what
            // the row showed before.
            binding.dataRecycler.adapter =
                StableSwitchersDataItemAdapter().apply { submitList(stableSwitchersItem.stableSwitchers) }
        }
    }
}
