package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.WonInLastSevenDays

/**
 * A row is the same WonInLastSevenDays when its id matches, and it is rebound only when equals reports a
 * change.
 */
internal class WonInLastSevenDaysDiffCallback : DiffUtil.ItemCallback<WonInLastSevenDays>() {

    override fun areItemsTheSame(oldItem: WonInLastSevenDays, newItem: WonInLastSevenDays): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: WonInLastSevenDays, newItem: WonInLastSevenDays): Boolean {
        return oldItem == newItem
    }
}
