/*
 * Handles the class-droppers section in a plugin-based adapter. isForViewType accepts only
 * SmartStatsAdapterItem.ClassDroppersItem, onCreateViewHolder inflates the section layout, and
 * onBindViewHolder binds the item into it. The section shows a localised description above a
 * nested list driven by ClassDroppersDataItemAdapter. Both casts in onBindViewHolder rely on the
 * host passing this plugin only the items it accepted and the holders it created.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsClassDroppersBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class ClassDroppersPlugin : AdapterPlugin() {

    override fun isForViewType(item: AdapterItem): Boolean {
        return item is SmartStatsAdapterItem.ClassDroppersItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ItemSmartStatsClassDroppersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        val vh = viewHolder as ViewHolder
        vh.bind(item as SmartStatsAdapterItem.ClassDroppersItem)
    }

    inner class ViewHolder(val binding: ItemSmartStatsClassDroppersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(classDroppersItem: SmartStatsAdapterItem.ClassDroppersItem) {
            binding.apply {
                // The description text is looked up from the item's string resource id, using the
                // view's own context.
                descriptionTextView.text =
                    descriptionTextView.context.getString(classDroppersItem.descriptionResId)

                // A fresh inner adapter is created on every bind, so a recycled section never
                // carries over or diffs against another section's rows.
                dataRecycler.adapter = ClassDroppersDataItemAdapter().apply {
                    submitList(classDroppersItem.classDroppers)
                }
            }
        }
    }
}
