package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.BeatenFavoriteLastTimeOut

/**
 * A row is the same BeatenFavoriteLastTimeOut when its id matches, and it is rebound only when equals reports a
 * change.
 */
internal class BeatenFavoriteLastTimeOutDiffCallback : DiffUtil.ItemCallback<BeatenFavoriteLastTimeOut>() {

    override fun areItemsTheSame(oldItem: BeatenFavoriteLastTimeOut, newItem: BeatenFavoriteLastTimeOut): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BeatenFavoriteLastTimeOut, newItem: BeatenFavoriteLastTimeOut): Boolean {
        return oldItem == newItem
    }
}
