/*
 * A ListAdapter that hands each row to a registered plugin. A plugin's index in registration order
 * serves as its view type, so creating and binding both look the plugin up by that index.
 */
package watch.horseraces.ui.utils.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

open class AdapterPluginManager<T : AdapterItem>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {
    private val plugins = mutableListOf<AdapterPlugin>()

    protected fun addPlugin(plugin: AdapterPlugin) {
        plugins.add(plugin)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val plugin = plugins[getItemViewType(position)]
        val item = getItem(position)
        plugin.onBindViewHolder(item, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return plugins[viewType].onCreateViewHolder(parent)
    }

    /**
     * Scans the plugins in the order addPlugin added them and returns the index of the first
     * plugin that accepts the item. For example, if plugins 0 and 1 both match, 0 wins.
     */
    override fun getItemViewType(position: Int): Int {
        for ((viewType, plugin) in plugins.withIndex()) {
            val item = getItem(position)
            if (plugin.isForViewType(item)) {
                return viewType
            }
        }
        return -1
    }
}
