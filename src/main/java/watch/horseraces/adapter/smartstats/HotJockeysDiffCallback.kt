package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.HotJockeyStatistic

/**
 * A row is the same HotJockeyStatistic when its id matches, and it is rebound only when equals reports a
 * change.
 */
internal class HotJockeysDiffCallback : DiffUtil.ItemCallback<HotJockeyStatistic>() {

    override fun areItemsTheSame(oldItem: HotJockeyStatistic, newItem: HotJockeyStatistic): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HotJockeyStatistic, newItem: HotJockeyStatistic): Boolean {
        return oldItem == newItem
    }
}
