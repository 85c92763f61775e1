/*
 * Fills the rows of a beaten-favourites-last-time-out table, turning each
 * BeatenFavoriteLastTimeOut into one row of name, race time, trainer and jockey text.
 * BeatenFavoritesLastTimeOutPlugin creates a fresh instance of this adapter whenever it binds a
 * section and submits that section's list to it. The diff callback decides which rows change
 * between submissions. Rows have no click handling.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsBeatenFavoritesLastTimeOutDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.BeatenFavoriteLastTimeOut

class BeatenFavoritesLastTimeOutDataItemAdapter :
    ListAdapter<BeatenFavoriteLastTimeOut, BeatenFavoritesLastTimeOutDataItemAdapter.ViewHolder>(
        BeatenFavoriteLastTimeOutDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSmartStatsBeatenFavoritesLastTimeOutDataItemBinding.inflate(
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

    inner class ViewHolder(private val binding: ItemSmartStatsBeatenFavoritesLastTimeOutDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * All four fields are overwritten on every bind, so a recycled row never keeps text from
         * the item it showed before; the values are shown exactly as stored, with no formatting.
         */
        fun bind(beatenFavoriteLastTimeOut: BeatenFavoriteLastTimeOut) {
            binding.apply {
                nameTextView.text = beatenFavoriteLastTimeOut.name
                raceTimeTextView.text = beatenFavoriteLastTimeOut.raceTime
                trainerTextView.text = beatenFavoriteLastTimeOut.trainerName
                jockeyTextView.text = beatenFavoriteLastTimeOut.jockeyName
            }
        }
    }
}
