/*
 * Empty marker type for items shown by the plugin-based RecyclerView adapter.
 */
package watch.horseraces.ui.utils.adapter

interface AdapterItem
