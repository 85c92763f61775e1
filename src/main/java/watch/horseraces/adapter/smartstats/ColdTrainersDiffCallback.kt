package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.ColdTrainerStatistic

/**
 * A row is the same ColdTrainerStatistic when its id matches, and it is rebound only when equals reports a
 * change.
 */
internal class ColdTrainersDiffCallback : DiffUtil.ItemCallback<ColdTrainerStatistic>() {

    override fun areItemsTheSame(oldItem: ColdTrainerStatistic, newItem: ColdTrainerStatistic): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ColdTrainerStatistic, newItem: ColdTrainerStatistic): Boolean {
        return oldItem == newItem
    }
}
