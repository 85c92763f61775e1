/*
 * Shows one placed bet in the bet history list, with a details section that can be expanded. bind
 * fills the summary from the first selection of the first leg, formats money in the item's
 * currency and wires up the arrow. rotateArrow flips the shared isExpanded flag and animates the
 * arrow, and the click handler then shows or hides the details to match.
 */
package watch.horseraces.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import watch.horseraces.R
import watch.horseraces.adapter.BetHistoryViewState
import watch.horseraces.core.extensions.showOrGone
import watch.horseraces.databinding.ListItemBetHistoryBinding

class BoyleSportsBetViewHolder(
    val parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.list_item_bet_history,
        parent,
        false
    )
) {
    /**
     * Shared by bind, which resets it to false, and rotateArrow, which toggles it before the
     * details visibility is read.
     */
    private var isExpanded: Boolean = false

    private val betHistoryTimeFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("EEE, d MMM yy HH:mm")
    /**
     * placedAt must match this pattern exactly, because LocalDateTime.parse throws otherwise and
     * bind does not catch the exception.
     */
    private val betReceivedTimeFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private val binding: ListItemBetHistoryBinding = ListItemBetHistoryBinding.bind(itemView)
    /**
     * Reused across binds; its currency is overwritten on every bind before any amount is
     * formatted.
     */
    private val nf: NumberFormat = NumberFormat.getCurrencyInstance()

    fun bind(state: BetHistoryViewState.Item): Unit? {
        // Recycled holders start collapsed, and the arrow and details are reset to match.
        isExpanded = false
        return with(binding) {
            imageArrowDownUp.rotation = ARROW_0_ANGLE
            containerDetails.showOrGone(false)

            // rotateArrow must run first because it flips isExpanded, which showOrGone then reads.
            imageArrowDownUp.setOnClickListener {
                rotateArrow(imageArrowDownUp)
                containerDetails.showOrGone(isExpanded)
            }

            nf.currency = state.currency
            textReceiptValue.text = state.bet.id

            textBetPlacedValue.text = LocalDateTime.parse(
                state.bet.placedAt, betReceivedTimeFormat
            ).format(betHistoryTimeFormat)

            tryToSetFormattedValue(textTotalStakeValue, state.bet.totalStake)

            textBetTypeValue.text = state.bet.betType

            val leg = state.bet.legs.firstOrNull()
            leg?.selections?.firstOrNull()?.run {
                binding.textTitle.text = "$participant $odds"
                binding.textSubtitle.text = eventDate
                // Keeps the last five characters, so an eventDate ending in "14:30" shows 14:30.
                binding.textRaceTimeValue.text = eventDate.takeLast(5)
                binding.textMarketNameValue.text = market

                // Only a "Pending" result shows estimated returns taken from potentialReturns; any
                // other result shows the settled returns as winnings.
                if (result == "Pending") {
                    binding.textReturns.text = itemView.context.getText(R.string.bet_history_estimated_returns)

                    tryToSetFormattedValue(
                        textValue = binding.textReturnsValue,
                        value = state.bet.potentialReturns.toDouble()
                    )
                } else {
                    binding.textReturns.text = itemView.context.getText(R.string.bet_history_winnings)

                    tryToSetFormattedValue(
                        textValue = binding.textReturnsValue,
                        value = state.bet.returns
                    )
                }
            }
        }
    }

    /**
     * This function tries to properly format the currency
     * param textValue - the textView that the formatted data should be set to
     * param value - the double value that should be formatted and set to the textView
     */
    private fun tryToSetFormattedValue(
        textValue: TextView,
        value: Double
    ) {
        // BigDecimal(double) keeps the exact binary value, so 2.675 becomes 2.67499... and rounds
        // half-even to 2.67.
        val bigDecimal = BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_EVEN)
        // A formatting failure is only printed, and the TextView keeps its previous text.
        try {
            textValue.text = nf.format(bigDecimal)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun rotateArrow(imageView: ImageView) {
        imageView.clearAnimation()

        // Toggled before animating so that the target angle reflects the new state: 180 degrees
        // when expanded and 0 when collapsed.
        isExpanded = !isExpanded

        imageView.animate().rotation(if (isExpanded) ARROW_180_ANGLE else ARROW_0_ANGLE)
            .setInterpolator(DecelerateInterpolator())
            .setStartDelay(ARROW_ANIMATE_DELAY_MS)
            .setDuration(ARROW_ANIMATE_DURATION_MS)
            .start()
    }
}

/**
 * Arrow animation timing: the rotation begins 50 ms after start() and lasts 300 ms.
 */
private const val ARROW_ANIMATE_DURATION_MS = 300L

private const val ARROW_ANIMATE_DELAY_MS = 50L

private const val ARROW_180_ANGLE = 180F

private const val ARROW_0_ANGLE = 0F
