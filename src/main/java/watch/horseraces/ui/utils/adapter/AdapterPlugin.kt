/*
 * Defines one row kind for the plugin adapter: which items it claims, and how its view holders are
 * created and bound.
 */
package watch.horseraces.ui.utils.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class AdapterPlugin {
    abstract fun isForViewType(item: AdapterItem): Boolean
    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    abstract fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder)
}
