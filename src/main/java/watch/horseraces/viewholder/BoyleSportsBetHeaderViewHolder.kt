/*
 * Inflates the bet history section header and sets its title to the open or closed string,
 * depending on the header's isOpen flag.
 */
package watch.horseraces.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.R
import watch.horseraces.adapter.BetHistoryViewState
import watch.horseraces.databinding.ListItemHeaderBetHistoryBinding

class BoyleSportsBetHeaderViewHolder(
    val parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.list_item_header_bet_history,
        parent,
        false
    )
) {
    private val binding: ListItemHeaderBetHistoryBinding =
        ListItemHeaderBetHistoryBinding.bind(itemView)

    fun bind(header: BetHistoryViewState.Header) {
        with(binding) {
            // The title is resolved from resources on every bind, so a recycled header switches
            // correctly between open and closed text.
            textHeadertitle.text = itemView.context.getString(
                if (header.isOpen) R.string.bet_history_open else R.string.bet_history_closed
            )
        }
    }
}
