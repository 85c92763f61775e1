/*
 * Fills a nested list with favourite wins/runs rows, each showing wins, runs and a percentage.
 * Lists come through submitList and are diffed by FavoriteWinsRunsDiffCallback. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder binds the item at the position.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.databinding.ItemSmartStatsFavoriteWinsRunsDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.FavoriteWinsRuns

class FavoriteWinsRunsDataItemAdapter : ListAdapter<FavoriteWinsRuns, FavoriteWinsRunsDataItemAdapter.ViewHolder>(FavoriteWinsRunsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSmartStatsFavoriteWinsRunsDataItemBinding.inflate(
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

    inner class ViewHolder(private val binding: ItemSmartStatsFavoriteWinsRunsDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * All three values are assigned as-is, so the percentage text must already carry any sign
         * or rounding it should show.
         */
        fun bind(favoriteWinsRuns: FavoriteWinsRuns) {
            with(binding) {
                winsTextView.text = favoriteWinsRuns.wins
                runsTextView.text = favoriteWinsRuns.runs
                percentageTextView.text = favoriteWinsRuns.percentage
            }
        }
    }
}
