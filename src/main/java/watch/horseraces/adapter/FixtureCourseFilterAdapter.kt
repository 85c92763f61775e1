/*
 * Lists course filters as selectable rows and reports a tap on an unselected row to
 * filterChangedListener. Items arrive through ListAdapter's submitList.
 * FixtureCourseFilterDiffCallback then decides which rows match across lists: AllFixtures matches
 * AllFixtures, and specific courses match by course name. The adapter never changes selection
 * itself; the highlighted row changes only when a new list is submitted.
 */
package watch.horseraces.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.databinding.ItemFixtureCourseFilterBinding
import watch.horseraces.ui.utils.FixtureCourseFilter
import watch.horseraces.ui.utils.SelectableItem
import watch.horseraces.ui.utils.extensions.layoutInflater

class FixtureCourseFilterAdapter(
    private val filterChangedListener: (FixtureCourseFilter) -> Unit
) : ListAdapter<SelectableItem<FixtureCourseFilter>, FixtureCourseFilterAdapter.ViewHolder>(
    FixtureCourseFilterDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFixtureCourseFilterBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )

        // The listener is passed into each holder, which attaches it once in init rather than on
        // every bind.
        return ViewHolder(binding, filterChangedListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemFixtureCourseFilterBinding,
        filterChangedListener: (FixtureCourseFilter) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the item from the latest bind, so the click listener set once in init acts on
         * whatever item the recycled holder shows now; it is null until the first bind.
         */
        private var selectableItem: SelectableItem<FixtureCourseFilter>? = null

        init {
            binding.root.setOnClickListener {
                selectableItem?.let {
                    // Tapping the filter that is already selected does nothing, so the listener
                    // hears only real changes.
                    if (!it.isSelected) {
                        it.item?.let(filterChangedListener)
                    }
                }
            }
        }

        fun bind(selectableItem: SelectableItem<FixtureCourseFilter>) {
            this.selectableItem = selectableItem
            binding.filterNameTextView.text = selectableItem.item.getFilterName(binding.root.context)
            // Sets the view's selected state so that any state-based styling follows isSelected.
            binding.filterNameTextView.isSelected = selectableItem.isSelected
        }
    }

    class FixtureCourseFilterDiffCallback : DiffUtil.ItemCallback<SelectableItem<FixtureCourseFilter>>() {
        override fun areItemsTheSame(oldItem: SelectableItem<FixtureCourseFilter>, newItem: SelectableItem<FixtureCourseFilter>): Boolean {
            // Two SpecificCourse rows with the same courseName count as one item even if their
            // selection differs, so DiffUtil updates that row in place; AllFixtures against a
            // SpecificCourse is always a different item.
            return if (oldItem.item == FixtureCourseFilter.AllFixtures && newItem.item == FixtureCourseFilter.AllFixtures) {
                true
            } else if (oldItem.item is FixtureCourseFilter.SpecificCourse && newItem.item is FixtureCourseFilter.SpecificCourse) {
                (oldItem.item as FixtureCourseFilter.SpecificCourse).courseName == (newItem.item as FixtureCourseFilter.SpecificCourse).courseName
            } else {
                false
            }
        }

        /**
         * Relies on SelectableItem's equals; when it returns false for the same item, the row is
         * rebound with the new values.
         */
        override fun areContentsTheSame(oldItem: SelectableItem<FixtureCourseFilter>, newItem: SelectableItem<FixtureCourseFilter>): Boolean {
            return oldItem == newItem
        }
    }

}
