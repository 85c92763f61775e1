/*
 * Tells DiffUtil how to compare DailyRunner items when the adapter receives a new list.
 */
package watch.horseraces.myatr.dailyrunners.adapter

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.myatr.DailyRunner

internal class DailyRunnersDiffCallback : DiffUtil.ItemCallback<DailyRunner>() {

    /**
     * Rows are matched only by horseId, so entries sharing a horse count as the same item.
     */
    override fun areItemsTheSame(oldItem: DailyRunner, newItem: DailyRunner) = oldItem.horseId == newItem.horseId

    override fun areContentsTheSame(oldItem: DailyRunner, newItem: DailyRunner) = oldItem == newItem
}
