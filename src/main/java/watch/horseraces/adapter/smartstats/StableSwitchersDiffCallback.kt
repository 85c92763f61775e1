package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.ui_models.smartstats.StableSwitcher

/**
 * A row is the same StableSwitcher when its id matches, and it is rebound only when equals reports a
 * change.
 */
internal class StableSwitchersDiffCallback : DiffUtil.ItemCallback<StableSwitcher>() {

    override fun areItemsTheSame(oldItem: StableSwitcher, newItem: StableSwitcher): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StableSwitcher, newItem: StableSwitcher): Boolean {
        return oldItem == newItem
    }
}
