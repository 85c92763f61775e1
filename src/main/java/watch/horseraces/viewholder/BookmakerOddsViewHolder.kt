/*
 * Binds one bookmaker's odds row: it shows the logo, balance and price, and passes the bound item
 * to onBetClick when the place-bet text is tapped.
 */
package watch.horseraces.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.R
import watch.horseraces.core.extensions.setNonNullOrHide
import watch.horseraces.databinding.ItemBookmakerOddsBinding
import watch.horseraces.ui.utils.extensions.inflate
import watch.horseraces.ui.utils.extensions.loadImage
import watch.horseraces.viewmodel.BookmakerOddsItem

class BookmakerOddsViewHolder(
    parent: ViewGroup,
    private val onBetClick: (BookmakerOddsItem) -> Unit
) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.item_bookmaker_odds)
) {

    private val binding: ItemBookmakerOddsBinding = ItemBookmakerOddsBinding.bind(itemView)

    fun bind(state: BookmakerOddsItem) {
        with(binding) {

            // Stays null when the item has no each-way terms; otherwise terms and places are
            // trimmed before filling the string resource.
            val descriptionText = state.bookieEachWayTerms?.let { eachWayData ->
                itemView.context.getString(
                    R.string.each_way_odd_short,
                    eachWayData.terms.trim(),
                    eachWayData.places.trim()
                )
            }
            imageLogo.loadImage(state.bookieBrand.logo)
            textWallet.text = state.balance
            textPlaceBet.setOnClickListener {
                onBetClick(state)
            }
            var priceLabel = state.selection?.pf
            // A pf value of "-2" is shown as the starting price label instead of the raw value.
            if (priceLabel != null && priceLabel == "-2") {
                priceLabel = itemView.context.getString(R.string.starting_price_label)
            }
            // isSpPrice takes precedence, so the starting price label appears even when pf is null
            // or holds some other value.
            textOdds.text = when (state.isSpPrice) {
                true -> itemView.context.getString(R.string.starting_price_label)
                false -> priceLabel
            }
            textDescription.setNonNullOrHide(descriptionText)
        }
    }
}
