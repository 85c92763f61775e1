/*
 * Fills the rows of a cold-jockeys table, turning each ColdJockeyStatistic into a row showing the
 * jockey's name and the number of rides since their last win. ColdJockeysPlugin creates a new
 * instance of this adapter for each section it binds and submits that section's list.
 * ColdJockeysDiffCallback decides which rows change between submissions. Rows have no click
 * handling.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.databinding.ItemSmartStatsColdJockeysDataItemBinding
import watch.horseraces.logic.model.ui_models.smartstats.ColdJockeyStatistic

class ColdJockeysDataItemAdapter :
    ListAdapter<ColdJockeyStatistic, ColdJockeysDataItemAdapter.ViewHolder>(ColdJockeysDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSmartStatsColdJockeysDataItemBinding.inflate(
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

    inner class ViewHolder(private val binding: ItemSmartStatsColdJockeysDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(coldJockeyStatistic: ColdJockeyStatistic) {
            binding.apply {
                nameTextView.text = coldJockeyStatistic.name
                // The count is converted to decimal text, so 12 shows as "12"; a raw Int passed to
                // setText would be taken as a string resource id.
                ridesSinceLastWinTextView.text = coldJockeyStatistic.ridesSinceWon.toString()
            }
        }
    }
}
