/*
 * Renders tracked horses as RecyclerView rows, and TrackerHorseDiffCallback decides which rows
 * change when a new list is submitted. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the item at that position to ViewHolder.bind, which fills in the name,
 * frequency text, declaration badge and comment. Name, edit and delete taps are handed to the
 * three constructor callbacks.
 */
package watch.horseraces.myatr.tracker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.core.utils.TrackerFrequency
import watch.horseraces.logic.model.tracker.TrackerHorse
import watch.horseraces.myatr.R
import watch.horseraces.myatr.databinding.ItemTrackedHorseBinding
import watch.horseraces.ui.utils.extensions.underlineText

class TrackedHorsesAdapter(
    private val horseNameClickedListener: (String) -> Unit,
    private val editIconClickedListener: (TrackerHorse) -> Unit,
    private val deleteIconClickedListener: (TrackerHorse) -> Unit,
) : ListAdapter<TrackerHorse, TrackedHorsesAdapter.ViewHolder>(
    TrackerHorseDiffCallback()
) {

    /**
     * Inner so that bind can reach the adapter's click callbacks.
     */
    inner class ViewHolder(
        private val binding: ItemTrackedHorseBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(trackerHorse: TrackerHorse) {
            val horseNameTextView = binding.horseNameTextView
            horseNameTextView.text = trackerHorse.horseName
            horseNameTextView.underlineText()
            // Listeners are set again on every bind, replacing the ones from the row's previous
            // item when the row is recycled.
            horseNameTextView.setOnClickListener {
                horseNameClickedListener(trackerHorse.horseId)
            }

            val notificationCounterTextView = binding.notificationCounterTextView
            val trackDays = notificationCounterTextView.resources.getStringArray(R.array.track_days)
            // The string counter is compared with each frequency's rawValue as text: NextRace
            // picks track_days[0], NextThreeRace picks [1], and every other value picks [2], so
            // the array needs at least three entries.
            val description: String = when (trackerHorse.initialNotificationCounter) {
                TrackerFrequency.NextRace.rawValue.toString() -> {
                    trackDays[0]
                }

                TrackerFrequency.NextThreeRace.rawValue.toString() -> {
                    trackDays[1]
                }

                else -> {
                    trackDays[2]
                }
            }
            // Only the two counted frequencies get a remaining-count suffix. With
            // notificationCounter 2, the argument passed to text_between_parentheses is "2 left".
            // Every other value gets an empty suffix.
            val numberOfTimeLeft = if (
                trackerHorse.initialNotificationCounter == TrackerFrequency.NextRace.rawValue.toString() ||
                trackerHorse.initialNotificationCounter == TrackerFrequency.NextThreeRace.rawValue.toString()
            ) {
                notificationCounterTextView.context.getString(
                    R.string.text_between_parentheses,
                    "${trackerHorse.notificationCounter} left"
                )
            } else {
                ""
            }
            // With an empty suffix, the text keeps a trailing space after the description.
            notificationCounterTextView.text = "$description $numberOfTimeLeft"

            val onDeclarationTextView = binding.onDeclarationTextView
            onDeclarationTextView.visibility = if (trackerHorse.onDeclaration) View.VISIBLE else View.GONE

            binding.commentTextView.text = trackerHorse.comment
            // Sends a new TrackerHorse rather than the bound one: the comment is read from the
            // view at click time, and notificationCounter is reset to initialNotificationCounter.
            binding.editIcon.setOnClickListener {
                editIconClickedListener(
                    TrackerHorse(
                        horseId = trackerHorse.horseId,
                        horseName = trackerHorse.horseName,
                        userEmail = trackerHorse.userEmail,
                        comment = binding.commentTextView.text.toString(),
                        initialNotificationCounter = trackerHorse.initialNotificationCounter,
                        notificationCounter = trackerHorse.initialNotificationCounter
                    )
                )
            }
            binding.deleteIcon.setOnClickListener {
                // Passes the bound item unchanged.
                deleteIconClickedListener(trackerHorse)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTrackedHorseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
