/*
 * Shows each CombinedMarketMoversHorse as one row that pairs the horse's racecard details (cloth,
 * stall, silk, name, jockey, star rating, price, tracker) with its market-mover figures, which
 * BaseMarketMoversViewHolder fills through bindMarketMoversData. ListAdapter diffs submitted lists
 * with RaceMarketMoversHorseDiffCallback and calls onBindViewHolder only for rows that need it.
 * The Racecard given to setRaceCard is shared state that is read at bind time to decide whether
 * the price is shown. Price taps and tracker taps go to the two constructor callbacks.
 */
package watch.horseraces.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter

import java.util.Locale

import watch.horseraces.R
import watch.horseraces.databinding.ItemRacecardMarketMoversBinding
import watch.horseraces.fragment.racecard.SilkUtils
import watch.horseraces.logic.model.model.CombinedMarketMoversHorse
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.RacecardHorse
import watch.horseraces.ui.views.marketmovers.adapter.BaseMarketMoversViewHolder
import watch.horseraces.util.tracker.TrackerIconClickedListener

/**
 * Adapter to display a list of Combined Horses with custom layout in Market Movers view
 */
class RaceMarketMoversAdapter(
        private val trackerIconClickedListener: TrackerIconClickedListener,
        private val priceClickListener:  (racecardHorse: RacecardHorse, updated: String) -> Unit
) : ListAdapter<CombinedMarketMoversHorse, RaceMarketMoversAdapter.ViewHolder>(RaceMarketMoversHorseDiffCallback()) {

    /**
     * Stays null until setRaceCard is called, and while it is null no row shows a price.
     */
    private var racecard : Racecard? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRacecardMarketMoversBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Cloth and horse name are already shown by horseRacecardLayout, so the matching views in
        // the market-movers block are hidden once per holder rather than on every bind.
        binding.marketMoversLayout.apply {
            clothTextView.visibility = View.GONE
            horseNameTextView.visibility = View.GONE
            locationAndTimeTextView.visibility = View.GONE
            separatorView.visibility = View.VISIBLE
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Does not trigger a rebind, so rows that are already bound keep their price visibility until
     * they are bound again.
     */
    fun setRaceCard(raceCard: Racecard) {
        this.racecard = raceCard
    }

    /**
     * Inner so that bind can read racecard and both listeners. The overrides point the base
     * holder's view slots at the included market-movers layout.
     */
    inner class ViewHolder(private val binding: ItemRacecardMarketMoversBinding) : BaseMarketMoversViewHolder(binding.root) {

        override val rootConstraintLayout: ConstraintLayout = binding.marketMoversLayout.constraintLayout
        override val clothValueTextView: TextView = binding.marketMoversLayout.clothTextView
        override val horseNameTextView: TextView = binding.marketMoversLayout.horseNameTextView
        override val locationAndTimeTextView: TextView = binding.marketMoversLayout.locationAndTimeTextView
        override val lastValueTextView: TextView = binding.marketMoversLayout.lastValueTextView
        override val firstValueTextView: TextView = binding.marketMoversLayout.firstValueTextView
        override val moveIndicatorImageView: ImageView = binding.marketMoversLayout.moveIndicatorImageView
        override val moveValueTextView: TextView = binding.marketMoversLayout.moveValueTextView
        override val atrIndexIndicatorImageView: ImageView = binding.marketMoversLayout.atrIndexIndicatorImageView
        override val atrIndexValueTextView: TextView = binding.marketMoversLayout.atrIndexValueTextView
        override val atrIndexProgressBar: ProgressBar = binding.marketMoversLayout.atrIndexProgressBar
        override val progressBarEndView: View = binding.marketMoversLayout.progressBarEndView
        override val bookMakerLogoImageView: ImageView = binding.marketMoversLayout.bookMakerLogoImageView

        fun bind(combinedHorse: CombinedMarketMoversHorse) {
                binding.horseRacecardLayout.run {
                        // Holders are recycled, so the text is cleared before the optional value
                        // is set. Without this, a horse with a null cloth would keep the previous
                        // horse's number.
                        number.text = ""
                        combinedHorse.racecardHorse.cloth?.let {
                                number.text = it.removeNullLiteral()
                        }
                        stall.text = ""
                        combinedHorse.racecardHorse.stall?.let {
                                // The stall is shown wrapped by the text_between_parentheses
                                // resource. It stays empty when stall is null.
                                stall.text = stall.context.getString(R.string.text_between_parentheses, it.removeNullLiteral())
                        }
                        SilkUtils.loadSilk(combinedHorse.racecardHorse, silk)
                        title.text = combinedHorse.racecardHorse.horseName.removeNullLiteral()
                        val jockeyName = combinedHorse.racecardHorse.jockeyName ?: ""
                        // A null allowance gives an empty string, so the jockey text then ends in
                        // a trailing space.
                        val weight = combinedHorse.racecardHorse.allowanceValue.let {
                                it ?.let {
                                        jockey.context.getString(R.string.text_between_parentheses, it)
                                } ?: ""
                        }
                        jockey.text = "${jockeyName.removeNullLiteral()} $weight"

                        // A null or non-numeric rating hides the bar and sets it to 0. For
                        // example, "3.5" shows 3.5 stars.
                        val starCount = combinedHorse.racecardHorse.timeFormStarRating?.toFloatOrNull()
                        ratingBar1.run {
                                rating = starCount ?: 0f
                                isVisible = starCount != null
                        }

                        val fractionalPrice = combinedHorse.marketMoversHorse.fractionalPrice
                        val updated = combinedHorse.marketMoversHorse.updated

                        // All four conditions must hold. For example, a non-runner with a known
                        // price and update time still has its price hidden.
                        val showPrice = racecard?.bettingAllowed() == true &&
                                combinedHorse.racecardHorse.isRunner &&
                                fractionalPrice != null &&
                                updated != null
                        price.isVisible = showPrice

                        // The text is set even when the price is hidden, so a recycled view never
                        // keeps an older price.
                        price.text = fractionalPrice ?: ""

                        // The listener checks showPrice as captured at bind. When that is true,
                        // updated was non-null at that moment.
                        price.setOnClickListener {
                                if (showPrice) {
                                        priceClickListener.invoke(combinedHorse.racecardHorse, updated!!)
                                }
                        }

                        trackerImageView.run {
                                // Reflects the horse's tracked flag. A tap only reports the id and
                                // name, and the selected state is not toggled here.
                                isSelected = combinedHorse.racecardHorse.isTracked
                                setOnClickListener {
                                        trackerIconClickedListener.onTrackerClicked(combinedHorse.racecardHorse.horseId, combinedHorse.racecardHorse.horseName)
                                }
                        }
                }

                binding.marketMoversLayout.run {
                        bindMarketMoversData(combinedHorse.marketMoversHorse)
                }
        }

        /**
         * Treats the literal text "null" in any casing as empty, so both "NULL" and "Null" become
         * "". Locale.ROOT keeps the lowercasing independent of the device locale.
         */
        private fun String.removeNullLiteral(): String {
                if (this.lowercase(Locale.ROOT) == "null") {
                        return ""
                } else {
                        return this
                }
        }
    }
}
