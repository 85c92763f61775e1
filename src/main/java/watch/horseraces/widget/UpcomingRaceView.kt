/*
 * Shows one runner of an upcoming race as a row. The layout is inflated into this view once at
 * construction, and setData then fills in the horse name, cloth and stall, silk, best price, and
 * shortened trainer and jockey names from a racecard horse and optional odds.
 */
package watch.horseraces.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import watch.horseraces.databinding.ViewUpcomingRaceBinding
import watch.horseraces.fragment.racecard.SilkUtils
import watch.horseraces.logic.model.model.RaceOddsHorse
import watch.horseraces.logic.model.model.RacecardHorse
import watch.horseraces.ui.utils.ModelUtils
import watch.horseraces.ui.utils.extensions.layoutInflater

class UpcomingRaceView : ConstraintLayout {

    private val binding: ViewUpcomingRaceBinding

    constructor(context: Context) : this(context, null)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Both constructors end here, so the binding is always set; passing true attaches the
        // inflated layout as this view's children.
        binding = ViewUpcomingRaceBinding.inflate(layoutInflater, this, true)
    }

    fun setData(
        horse: RacecardHorse,
        horseOdds: RaceOddsHorse?,
    ) = with(binding) {
        // Prefer the live odds selections, falling back to the racecard's own selections
        val price = ModelUtils.getBestPrice(horseOdds?.selections ?: horse.selections)
        horseNameTextView.text = horse.horseName.orEmpty()
        clothNumberTextView.text = horse.cloth.orEmpty()
        stallNumberTextView.text = horse.stall?.let {
            "($it)"
        }.orEmpty()
        SilkUtils.loadSilk(
            horse = horse,
            silkImageView = silkImageView,
        )
        oddsPriceTextView.text = price
        // An empty best price hides the price text entirely.
        oddsPriceTextView.isVisible = price.isNotEmpty()
        trainerNameTextView.text = horse.trainerName.orEmpty().getShortenedName()
        jockeyNameTextView.text = horse.jockeyName.orEmpty().getShortenedName()
    }

    // Abbreviates every name part to its initial, except "Sir" and the last part
    private fun String.getShortenedName(): String {
        if (isBlank()) {
            return ""
        }
        val split = split(" ")
        // Parts are compared by text, so any part equal to the last is kept whole: "John Paul
        // Smith" gives "J P Smith", and "Sir John Smith" stays as is.
        return split.mapIndexed { index, name ->
            if (name == SIR || split[index] == split.lastOrNull().orEmpty()) {
                name
            } else {
                name.take(1)
            }
        }.joinToString(" ")
    }

    companion object {
        const val SIR = "Sir"
    }

}
