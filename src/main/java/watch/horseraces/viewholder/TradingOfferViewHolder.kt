package watch.horseraces.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.databinding.ItemTradingOfferBinding

/** A bookmaker's trading offer (item_trading_offer): its logo and offer text; the row opens it. */
class TradingOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemTradingOfferBinding.bind(itemView)
    val articleText: TextView = binding.articleoffer
    val logo: ImageView = binding.logo

    fun getItemView(): View = itemView
}
