package watch.horseraces.adapter

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.model.CombinedMarketMoversHorse

/**
 * A row is the same horse when the market movers horseId matches. RacecardHorse has no equals of
 * its own, so a row whose racecard horse is a new object is always rebound.
 */
internal class RaceMarketMoversHorseDiffCallback : DiffUtil.ItemCallback<CombinedMarketMoversHorse>() {

    override fun areItemsTheSame(oldItem: CombinedMarketMoversHorse, newItem: CombinedMarketMoversHorse): Boolean {
        return oldItem.marketMoversHorse.horseId == newItem.marketMoversHorse.horseId
    }

    override fun areContentsTheSame(oldItem: CombinedMarketMoversHorse, newItem: CombinedMarketMoversHorse): Boolean {
        return oldItem == newItem
    }
}
