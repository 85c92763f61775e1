package watch.horseraces.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.databinding.OffersHeaderLayoutBinding

/** The title row of a group of offers (offers_header_layout). */
class OfferHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val offerHeaderText: TextView = OffersHeaderLayoutBinding.bind(itemView).offerHeader
}
