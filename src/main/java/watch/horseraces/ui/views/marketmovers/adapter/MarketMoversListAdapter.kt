/*
 * Shows market movers horses in a RecyclerView. It takes a click callback that receives a race ID.
 * ListAdapter diffs each new list with MarketMoversHorseDiffCallback and rebinds only the rows
 * that changed. Each row is an ItemMarketMoversBinding, whose views are handed to
 * BaseMarketMoversViewHolder for the shared data binding. This adapter only adds the tap handling
 * on the location-and-time text.
 */
package watch.horseraces.ui.views.marketmovers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import watch.horseraces.logic.model.marketmovers.MarketMoversHorse
import watch.horseraces.ui.views.databinding.ItemMarketMoversBinding

/**
 * raceTimeClickedListener is called with a horse's raceId when that row's location-and-time text
 * is tapped. It is never called for rows whose raceId is null.
 */
internal class MarketMoversListAdapter(private val raceTimeClickedListener: (raceId: Int) -> Unit) :
    ListAdapter<MarketMoversHorse, MarketMoversListAdapter.ViewHolder>(
        MarketMoversHorseDiffCallback()
    ) {

    /**
     * The layout is inflated with attachToRoot set to false, because RecyclerView attaches the row
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMarketMoversBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so that bind can reach the adapter's raceTimeClickedListener. Each override
     * maps one binding view to the slot that the base class fills.
     */
    inner class ViewHolder(binding: ItemMarketMoversBinding) :
        BaseMarketMoversViewHolder(binding.root) {

        override val rootConstraintLayout: ConstraintLayout = binding.constraintLayout

        override val clothValueTextView: TextView = binding.clothTextView

        override val horseNameTextView: TextView = binding.horseNameTextView

        override val locationAndTimeTextView: TextView = binding.locationAndTimeTextView

        override val lastValueTextView: TextView = binding.lastValueTextView

        override val firstValueTextView: TextView = binding.firstValueTextView

        override val moveIndicatorImageView: ImageView = binding.moveIndicatorImageView

        override val moveValueTextView: TextView = binding.moveValueTextView

        override val atrIndexIndicatorImageView: ImageView = binding.atrIndexIndicatorImageView

        override val atrIndexValueTextView: TextView = binding.atrIndexValueTextView

        override val atrIndexProgressBar: ProgressBar = binding.atrIndexProgressBar

        override val progressBarEndView: View = binding.progressBarEndView

        override val bookMakerLogoImageView: ImageView = binding.bookMakerLogoImageView

        fun bind(marketMoversHorse: MarketMoversHorse) {
            bindMarketMoversData(marketMoversHorse)
            // The old listener is cleared first because holders are recycled. Without this, a row
            // with a null raceId would keep a previous row's handler and open that other race.
            locationAndTimeTextView.setOnClickListener(null)
            marketMoversHorse.raceId?.let { raceId ->
                locationAndTimeTextView.setOnClickListener {
                    raceTimeClickedListener.invoke(raceId)
                }
            }
        }
    }
}
