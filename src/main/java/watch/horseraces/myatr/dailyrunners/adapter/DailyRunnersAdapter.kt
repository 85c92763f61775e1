/*
 * Shows a list of DailyRunner items in a RecyclerView, with one row per runner giving its horse
 * name, race details, user comment and time-form comment. The ListAdapter compares each new list
 * against the old one using DailyRunnersDiffCallback. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder hands the item at that position to ViewHolder.bind. Tapping the horse name
 * or the race details calls the matching constructor lambda with the runner's horseId or raceId.
 */
package watch.horseraces.myatr.dailyrunners.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.logic.model.myatr.DailyRunner
import watch.horseraces.myatr.databinding.ItemDailyRunnersBinding
import watch.horseraces.ui.utils.extensions.underlineText

class DailyRunnersAdapter(
    private val horseNameClickedListener: (Int) -> Unit,
    private val raceDetailsClickedListener: (Int) -> Unit,
) : ListAdapter<DailyRunner, DailyRunnersAdapter.ViewHolder>(DailyRunnersDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemDailyRunnersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Declared inner so that bind can reach the adapter's two click listeners.
     */
    inner class ViewHolder(private val binding: ItemDailyRunnersBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dailyRunner: DailyRunner) {
            with(binding) {
                horseNameTextView.apply {
                    text = dailyRunner.horseName
                    underlineText()
                    // The listener is set again on every bind, so a recycled row reports the id of
                    // the runner it now shows.
                    setOnClickListener { horseNameClickedListener(dailyRunner.horseId) }
                }

                raceDetailsTextView.apply {
                    text = dailyRunner.raceDetails
                    underlineText()
                    setOnClickListener { raceDetailsClickedListener(dailyRunner.raceId) }
                }

                commentsTextView.text = dailyRunner.userComment
                timeFormTextView.text = dailyRunner.timeFormComment
            }
        }
    }
}
