package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.WeightedToWin

/**
 * A row is the same WeightedToWin when its id matches, and it is rebound only when equals reports a
 * change.
 */
internal class WeightedToWinDiffCallback : DiffUtil.ItemCallback<WeightedToWin>() {

    override fun areItemsTheSame(oldItem: WeightedToWin, newItem: WeightedToWin): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: WeightedToWin, newItem: WeightedToWin): Boolean {
        return oldItem == newItem
    }
}
