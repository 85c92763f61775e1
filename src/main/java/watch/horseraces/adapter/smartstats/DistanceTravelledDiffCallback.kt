package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.DistanceTravelled

/**
 * A row is the same DistanceTravelled when its id matches, and it is rebound only when equals reports a
 * change.
 */
internal class DistanceTravelledDiffCallback : DiffUtil.ItemCallback<DistanceTravelled>() {

    override fun areItemsTheSame(oldItem: DistanceTravelled, newItem: DistanceTravelled): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DistanceTravelled, newItem: DistanceTravelled): Boolean {
        return oldItem == newItem
    }
}
