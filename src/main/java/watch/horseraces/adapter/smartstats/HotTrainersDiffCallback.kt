package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.HotTrainerStatistic

/**
 * A row is the same HotTrainerStatistic when its id matches, and it is rebound only when equals reports a
 * change.
 */
internal class HotTrainersDiffCallback : DiffUtil.ItemCallback<HotTrainerStatistic>() {

    override fun areItemsTheSame(oldItem: HotTrainerStatistic, newItem: HotTrainerStatistic): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HotTrainerStatistic, newItem: HotTrainerStatistic): Boolean {
        return oldItem == newItem
    }
}
