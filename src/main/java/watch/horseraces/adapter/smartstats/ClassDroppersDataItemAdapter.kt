/*
 * Fills the rows of a class-droppers table, turning each ClassDropper into one row of name, race
 * time, trainer and jockey text. ClassDroppersPlugin creates a new instance of this adapter for
 * every section it binds and submits that section's list to it. ClassDroppersDiffCallback decides
 * which rows change between submissions. Rows have no click handling.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsClassDroppersDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.ClassDropper

class ClassDroppersDataItemAdapter :
    ListAdapter<ClassDropper, ClassDroppersDataItemAdapter.ViewHolder>(ClassDroppersDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSmartStatsClassDroppersDataItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemSmartStatsClassDroppersDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every field is reassigned on each bind, so a recycled row cannot keep stale text; the
         * values are shown exactly as stored.
         */
        fun bind(classDroppers: ClassDropper) {
            binding.apply {
                nameTextView.text = classDroppers.name
                raceTimeTextView.text = classDroppers.raceTime
                trainerTextView.text = classDroppers.trainerName
                jockeyTextView.text = classDroppers.jockeyName
            }
        }
    }
}
