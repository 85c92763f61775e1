/*
 * Shows one row per bookmaker odds item and passes each view holder the click callback for placing
 * a bet. setOdds replaces the whole list and redraws everything, while updateBalance patches the
 * balance of a single bookmaker's row and redraws only that position.
 */
package watch.horseraces.adapter.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.viewholder.BookmakerOddsViewHolder
import watch.horseraces.viewmodel.BookmakerOddsItem

class BookmakerOddsAdapter(private val onBetClick: (BookmakerOddsItem) -> Unit) : RecyclerView.Adapter<BookmakerOddsViewHolder>() {

    private val oddsList = mutableListOf<BookmakerOddsItem>()

    fun setOdds(list: List<BookmakerOddsItem>) {
        oddsList.clear()
        oddsList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmakerOddsViewHolder {
        return BookmakerOddsViewHolder(parent, onBetClick)
    }

    override fun onBindViewHolder(holder: BookmakerOddsViewHolder, position: Int) {
        holder.bind(oddsList[position])
    }

    override fun getItemCount(): Int = oddsList.size

    @Synchronized
    fun updateBalance(value: String?, bookmaker: BookieBrand) {
        // Only the first item with this brand is updated, and the rest of its fields are kept by
        // copy; if no item matches, nothing changes and no redraw happens. @Synchronized locks on
        // the adapter instance for the whole lookup and replace.
        val odds = oddsList.find { it.bookieBrand == bookmaker }
        odds?.let {
            val position = oddsList.indexOf(it)
            oddsList[position] = it.copy(bookieBrand = bookmaker, balance = value)
            notifyItemChanged(position)
        }
    }
}
