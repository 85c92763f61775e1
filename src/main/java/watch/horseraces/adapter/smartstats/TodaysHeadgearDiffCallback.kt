package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.TodaysHeadgear

/**
 * A row is the same TodaysHeadgear when its id matches, and it is rebound only when equals reports a
 * change.
 */
internal class TodaysHeadgearDiffCallback : DiffUtil.ItemCallback<TodaysHeadgear>() {

    override fun areItemsTheSame(oldItem: TodaysHeadgear, newItem: TodaysHeadgear): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TodaysHeadgear, newItem: TodaysHeadgear): Boolean {
        return oldItem == newItem
    }
}
