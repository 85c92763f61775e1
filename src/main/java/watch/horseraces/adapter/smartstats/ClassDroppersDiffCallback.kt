package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.ClassDropper

/**
 * A row is the same ClassDropper when its id matches, and it is rebound only when equals reports a
 * change.
 */
internal class ClassDroppersDiffCallback : DiffUtil.ItemCallback<ClassDropper>() {

    override fun areItemsTheSame(oldItem: ClassDropper, newItem: ClassDropper): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ClassDropper, newItem: ClassDropper): Boolean {
        return oldItem == newItem
    }
}
