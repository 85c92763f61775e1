package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackJockeyStatistic

/**
 * A row is the same TopTrackJockeyStatistic when its id matches, and it is rebound only when equals reports a
 * change.
 */
internal class TopTrackJockeysDiffCallback : DiffUtil.ItemCallback<TopTrackJockeyStatistic>() {

    override fun areItemsTheSame(oldItem: TopTrackJockeyStatistic, newItem: TopTrackJockeyStatistic): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TopTrackJockeyStatistic, newItem: TopTrackJockeyStatistic): Boolean {
        return oldItem == newItem
    }
}
