package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackTrainerStatistic

/**
 * A row is the same TopTrackTrainerStatistic when its id matches, and it is rebound only when equals reports a
 * change.
 */
internal class TopTrackTrainersDiffCallback : DiffUtil.ItemCallback<TopTrackTrainerStatistic>() {

    override fun areItemsTheSame(oldItem: TopTrackTrainerStatistic, newItem: TopTrackTrainerStatistic): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TopTrackTrainerStatistic, newItem: TopTrackTrainerStatistic): Boolean {
        return oldItem == newItem
    }
}
