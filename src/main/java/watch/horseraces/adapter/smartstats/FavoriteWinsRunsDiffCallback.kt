package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.FavoriteWinsRuns

/**
 * FavoriteWinsRuns has no id, so a row is the same row only when all its values are equal.
 */
internal class FavoriteWinsRunsDiffCallback : DiffUtil.ItemCallback<FavoriteWinsRuns>() {

    override fun areItemsTheSame(oldItem: FavoriteWinsRuns, newItem: FavoriteWinsRuns): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FavoriteWinsRuns, newItem: FavoriteWinsRuns): Boolean {
        return oldItem == newItem
    }
}
