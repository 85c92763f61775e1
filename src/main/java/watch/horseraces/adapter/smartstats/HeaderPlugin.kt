/*
 * Renders a header row of the smart stats list and reports taps on it. onCreateViewHolder inflates
 * the header layout, and onBindViewHolder hands the item to the holder's bind. That bind then sets
 * the expansion indicator icon, builds the title from a string resource with an optional format
 * argument and an optional suffix, shows or removes the separator, and routes row clicks to the
 * listener given at construction.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.adapter.smartstats.SmartStatsAdapterItem.HeaderItem
import watch.horseraces.databinding.ItemSmartStatsHeaderBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

/**
 * The listener receives the exact HeaderItem that was bound to the tapped row.
 */
class HeaderPlugin(private val onHeaderClickedListener: (HeaderItem) -> Unit) :
    AdapterPlugin() {

    /**
     * Returns true only for HeaderItem, so onBindViewHolder's casts hold when it is used with
     * items that pass this check.
     */
    override fun isForViewType(item: AdapterItem): Boolean {
        return item is HeaderItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The layout is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        val binding = ItemSmartStatsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        // Both casts are unchecked and throw ClassCastException if given a holder from another
        // plugin or a non-header item.
        val currentViewHolder = viewHolder as ViewHolder
        val currentItem = item as HeaderItem
        currentViewHolder.bind(currentItem, onHeaderClickedListener)
    }

    inner class ViewHolder(val binding: ItemSmartStatsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(headerItem: HeaderItem, onHeaderClickedListener: (HeaderItem) -> Unit) {
            with(binding) {
                isChildOpenIndicatorImageView.setImageResource(headerItem.smartStatsHeaderUi.expansionIndicatorResId)
                with(titleTextView) {
                    // A null insertion uses the plain resource, and otherwise the insertion fills
                    // the resource's format placeholder.
                    val title = if (headerItem.smartStatsHeaderUi.titleStringInsertion == null)
                        context.getString(headerItem.smartStatsHeaderUi.smartStatsType.titleResId)
                    else
                        context.getString(
                            headerItem.smartStatsHeaderUi.smartStatsType.titleResId,
                            headerItem.smartStatsHeaderUi.titleStringInsertion
                        )
                    val titleExtra = headerItem.smartStatsHeaderUi.titleExtra
                    // The extra is joined with one space, so title "Hot jockeys" and extra "(3)"
                    // give "Hot jockeys (3)".
                    text = if (titleExtra == null) title else "$title $titleExtra"
                }
                // The listener is set again on every bind, so a recycled row reports its current
                // item rather than an earlier one.
                rootLayout.setOnClickListener {
                    onHeaderClickedListener(headerItem)
                }
                with(separatorView) {
                    // GONE removes the separator from layout instead of leaving an empty gap.
                    visibility = if (headerItem.smartStatsHeaderUi.shouldShowSeparatorView) View.VISIBLE else View.GONE
                }
            }
        }
    }

}
