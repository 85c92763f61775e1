package watch.horseraces.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.R

/** A bookmaker's sign-up offer (item_signup_offer): its logo and offer text; the row opens it. */
class SignUpOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val articleText: TextView = itemView.findViewById(R.id.articleoffer)
    val logo: ImageView = itemView.findViewById(R.id.logo)

    fun getItemView(): View = itemView
}
