package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.TopEarner

/**
 * A row is the same TopEarner when its id matches, and it is rebound only when equals reports a
 * change.
 */
internal class TopEarnersDiffCallback : DiffUtil.ItemCallback<TopEarner>() {

    override fun areItemsTheSame(oldItem: TopEarner, newItem: TopEarner): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TopEarner, newItem: TopEarner): Boolean {
        return oldItem == newItem
    }
}
