/*
 * Fills one market movers row from a MarketMoversHorse. Subclasses supply the actual views through
 * the abstract properties, and bindMarketMoversData writes text, movement indicators, the progress
 * bar and the bookmaker logo into them. When the horse has a movement type, the indicators are
 * tinted and shown, and updateProgressBarConstraints re-anchors the progress bar through a
 * ConstraintSet on the root layout. Every optional view is set to either VISIBLE or GONE on each
 * bind, so a recycled holder never keeps the previous row's state.
 */
package watch.horseraces.ui.views.marketmovers.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.logic.model.marketmovers.MarketMoversHorse
import watch.horseraces.ui.utils.bookieLogoUrl
import watch.horseraces.ui.utils.movementType
import watch.horseraces.ui.utils.ImageViewUtils
import watch.horseraces.ui.utils.extensions.underlineText
import watch.horseraces.ui.utils.marketmovers.MarketMoversMovementType
import watch.horseraces.ui.views.R

abstract class BaseMarketMoversViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract val rootConstraintLayout: ConstraintLayout

    abstract val clothValueTextView: TextView

    abstract val horseNameTextView: TextView

    abstract val locationAndTimeTextView: TextView

    abstract val lastValueTextView: TextView

    abstract val firstValueTextView: TextView

    abstract val moveIndicatorImageView: ImageView

    abstract val moveValueTextView: TextView

    abstract val atrIndexIndicatorImageView: ImageView

    abstract val atrIndexValueTextView: TextView

    abstract val atrIndexProgressBar: ProgressBar

    abstract val progressBarEndView: View

    abstract val bookMakerLogoImageView: ImageView

    /**
     * Must be called on every bind because recycled holders keep the previous horse's views. Every
     * field is overwritten here, and every optional view gets an explicit visibility.
     */
    fun bindMarketMoversData(marketMoversHorse: MarketMoversHorse) {
        clothValueTextView.text = itemView.context.getString(R.string.text_between_parentheses, marketMoversHorse.cloth)
        horseNameTextView.text = marketMoversHorse.horseName
        // Only a trailing ".0" is removed, so the price "5.0" shows as "5", while "5.5" and "10"
        // are unchanged. The result is then formatted through the text_slash_one string resource.
        lastValueTextView.text = itemView.context.getString(R.string.text_slash_one, marketMoversHorse.lastPrice.removeSuffix(".0"))
        firstValueTextView.text = itemView.context.getString(R.string.text_slash_one, marketMoversHorse.firstPrice.removeSuffix(".0"))
        moveValueTextView.text = marketMoversHorse.movement
        atrIndexValueTextView.text = marketMoversHorse.atrIndex.toString()

        // A null movement type hides both indicators, the progress bar and its end view. A
        // non-null type drives every drawable, colour, rotation and constraint below.
        val moveIndicatorType = marketMoversHorse.movementType
        moveIndicatorType?.let {
            moveIndicatorImageView.apply {
                // The drawable is tinted before it is set. The tint and drawable resources come
                // from the movement type, so each type gets its own icon colour.
                val drawable = ContextCompat.getDrawable(context, it.moveIndicatorDrawableRes)
                drawable?.let { dr ->
                    DrawableCompat.setTint(dr, resources.getColor(it.moveIndicatorColorRes))
                    setImageDrawable(dr)
                }
            }
            atrIndexIndicatorImageView.apply {
                val drawable = ContextCompat.getDrawable(context, it.atrIndexIndicatorDrawableRes)
                drawable?.let { dr ->
                    DrawableCompat.setTint(dr, resources.getColor(it.atrIndexIndicatorColorRes))
                    setImageDrawable(dr)
                }
            }
            // The progress bar takes its drawable and rotation from the movement type and its
            // progress from swingValue. Its secondary progress is fixed at 100 on every bind.
            atrIndexProgressBar.apply {
                progressDrawable = ContextCompat.getDrawable(context, it.progressBarDrawableRes)
                progress = marketMoversHorse.swingValue
                secondaryProgress = 100
                rotation = it.progressBarRotationValue
            }
            // This runs before the views are made visible, so the bar appears already anchored to
            // the side that matches its type.
            updateProgressBarConstraints(it)

            moveIndicatorImageView.visibility = View.VISIBLE
            atrIndexIndicatorImageView.visibility = View.VISIBLE
            atrIndexProgressBar.visibility = View.VISIBLE
            progressBarEndView.visibility = View.VISIBLE
        } ?: run {
            moveIndicatorImageView.visibility = View.GONE
            atrIndexIndicatorImageView.visibility = View.GONE
            atrIndexProgressBar.visibility = View.GONE
            progressBarEndView.visibility = View.GONE
        }

        locationAndTimeTextView.apply {
            text = marketMoversHorse.locationAndTime
            underlineText()
        }
        // The logo is loaded only when a URL exists. Otherwise the view is hidden, so a recycled
        // row does not show the previous horse's logo.
        if (marketMoversHorse.bookieLogoUrl != null) {
            ImageViewUtils.loadBookmakerLogo(marketMoversHorse.bookieLogoUrl.orEmpty(), bookMakerLogoImageView)
            bookMakerLogoImageView.visibility = View.VISIBLE
        } else {
            bookMakerLogoImageView.visibility = View.GONE
        }
    }

    /**
     * Clones the root layout's current constraints, changes only the progress bar's start and end,
     * then applies them back to the layout.
     */
    private fun updateProgressBarConstraints(movementType: MarketMoversMovementType) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootConstraintLayout)

        // For STEAMER, the bar spans from the parent's start to the start of progressBarEndView.
        // For DRIFTER, it spans from the end of progressBarEndView to the parent's end. Any other
        // type leaves the cloned constraints as they were, which may be whatever a previous bind
        // set.
        when (movementType) {
            MarketMoversMovementType.STEAMER -> {
                constraintSet.connect(
                    atrIndexProgressBar.id,
                    ConstraintSet.START,
                    rootConstraintLayout.id,
                    ConstraintSet.START
                )
                constraintSet.connect(
                    atrIndexProgressBar.id,
                    ConstraintSet.END,
                    progressBarEndView.id,
                    ConstraintSet.START
                )
            }

            MarketMoversMovementType.DRIFTER -> {
                constraintSet.connect(
                    atrIndexProgressBar.id,
                    ConstraintSet.START,
                    progressBarEndView.id,
                    ConstraintSet.END
                )
                constraintSet.connect(
                    atrIndexProgressBar.id,
                    ConstraintSet.END,
                    rootConstraintLayout.id,
                    ConstraintSet.END
                )
            }

            else -> {}
        }
        // Nothing on screen changes until this call, because the connect calls above only edit the
        // in-memory ConstraintSet.
        constraintSet.applyTo(rootConstraintLayout)
    }

}
