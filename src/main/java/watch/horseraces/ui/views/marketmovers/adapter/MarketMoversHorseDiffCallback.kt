/*
 * Lets ListAdapter diff lists of horses. Two entries count as the same row when their horseId
 * values match. A matched row is rebound whenever the objects are not equal, so any changed field
 * refreshes it.
 */
package watch.horseraces.ui.views.marketmovers.adapter

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.marketmovers.MarketMoversHorse

internal class MarketMoversHorseDiffCallback : DiffUtil.ItemCallback<MarketMoversHorse>() {

    override fun areItemsTheSame(oldItem: MarketMoversHorse, newItem: MarketMoversHorse): Boolean {
        return oldItem.horseId == newItem.horseId
    }

    override fun areContentsTheSame(oldItem: MarketMoversHorse, newItem: MarketMoversHorse): Boolean {
        return oldItem == newItem
    }
}
