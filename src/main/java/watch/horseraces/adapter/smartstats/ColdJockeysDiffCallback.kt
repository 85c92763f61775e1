package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.ColdJockeyStatistic

/**
 * A row is the same ColdJockeyStatistic when its id matches, and it is rebound only when equals reports a
 * change.
 */
internal class ColdJockeysDiffCallback : DiffUtil.ItemCallback<ColdJockeyStatistic>() {

    override fun areItemsTheSame(oldItem: ColdJockeyStatistic, newItem: ColdJockeyStatistic): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ColdJockeyStatistic, newItem: ColdJockeyStatistic): Boolean {
        return oldItem == newItem
    }
}
