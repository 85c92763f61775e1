package watch.horseraces.myatr.tracker.adapter

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.tracker.TrackerHorse

/**
 * A row is the same tracked horse when horseId matches, and it is rebound only when equals reports
 * a change.
 */
internal class TrackerHorseDiffCallback : DiffUtil.ItemCallback<TrackerHorse>() {

    override fun areItemsTheSame(oldItem: TrackerHorse, newItem: TrackerHorse): Boolean {
        return oldItem.horseId == newItem.horseId
    }

    override fun areContentsTheSame(oldItem: TrackerHorse, newItem: TrackerHorse): Boolean {
        return oldItem == newItem
    }
}
