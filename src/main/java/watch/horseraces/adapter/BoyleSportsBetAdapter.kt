/*
 * Shows bet history rows in a RecyclerView using header and item holders. setData replaces the
 * whole list from a success state and redraws it. getItemViewType maps each row's class to a view
 * type, onCreateViewHolder picks the matching holder, and onBindViewHolder casts the row back, so
 * these three must stay in step.
 */
package watch.horseraces.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.viewholder.BoyleSportsBetHeaderViewHolder
import watch.horseraces.viewholder.BoyleSportsBetViewHolder
import watch.horseraces.viewmodel.BetHistoryResultViewState

private const val ITEM_TYPE = 0
private const val HEADER_TYPE = 1

class BoyleSportsBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = mutableListOf<BetHistoryViewState>()

    /**
     * Clears before adding, so each call replaces the list rather than appending to it, and
     * notifyDataSetChanged rebinds every row without diffing.
     */
    fun setData(data: BetHistoryResultViewState.Success) {
        this.data.clear()
        this.data.addAll(data.itemList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_TYPE) {
            BoyleSportsBetHeaderViewHolder(parent)
        } else {
            BoyleSportsBetViewHolder(parent)
        }
    }

    /**
     * The casts hold because each holder class is created only for the matching view type; a
     * holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BoyleSportsBetViewHolder) {
            holder.bind(data[position] as BetHistoryViewState.Item)
        } else if (holder is BoyleSportsBetHeaderViewHolder) {
            holder.bind(data[position] as BetHistoryViewState.Header)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is BetHistoryViewState.Header) {
            HEADER_TYPE
        } else {
            ITEM_TYPE
        }
    }

    override fun getItemCount(): Int = data.size
}
