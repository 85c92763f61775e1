/*
 * Binds one horse's card: race name and time, horse, jockey and trainer, tracker state, then
 * either a race result summary or a sorted list of bookmaker price rows. setData picks between
 * these two by checking whether the horse is a runner with no finish position and no
 * did-not-finish reason. In that case addBookmakerOddsUi adds one ArticleOddsBookmakerView per
 * recognised bookmaker to bookmakersContainer. The container is emptied on every bind, so rows
 * never pile up. Every click is forwarded to the caller's lambdas with the horse model.
 */
package watch.horseraces.ui.views.articleodds

import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import java.util.Locale
import watch.horseraces.core.extensions.capitalizeFirstLetter
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.core.utils.orZero
import watch.horseraces.logic.model.model.migrate_soon.ArticleOddsHorseUiModel
import watch.horseraces.logic.model.model.migrate_soon.ArticleOddsSelection
import watch.horseraces.logic.model.tracker.TrackerHorse
import watch.horseraces.ui.utils.ViewUtils
import watch.horseraces.ui.utils.extensions.layoutInflater
import watch.horseraces.ui.views.databinding.ViewArticleOddsDetailsBinding
import kotlin.comparisons.compareBy
import kotlin.comparisons.nullsLast
import kotlin.comparisons.thenBy

class ArticleOddsDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Compared with the horse's status to tell a runner apart from any other status.
         */
        const val RUNNER_STATUS = "Runner"
    }

    private val binding = ViewArticleOddsDetailsBinding.inflate(layoutInflater, this, true)

    fun setData(
        horseUiModel: ArticleOddsHorseUiModel,
        trackedHorses: List<TrackerHorse>,
        selectionClickListener: (ArticleOddsSelection, ArticleOddsHorseUiModel) -> Unit,
        gambleAwareLogoClickListener: () -> Unit,
        viewRacecardClickListener: (ArticleOddsHorseUiModel) -> Unit,
        horseFormClickListener: (ArticleOddsHorseUiModel) -> Unit,
        trackerIconClickListener: (ArticleOddsHorseUiModel) -> Unit
    ) {
        with (binding) {
            val horseData = horseUiModel.horse
            raceNameTextView.text = createRaceNameText(horseUiModel)
            horseNameTextView.text = horseData.name.orEmpty()
            horseNameTextView.setOnClickListener { horseFormClickListener(horseUiModel) }
            // Cloth number then stall in brackets, e.g. cloth "5" and stall 3 give "5(3)". A null
            // part is skipped, and both null leave the text empty.
            clothAndStallNumbersTextView.text = buildString {
                horseData.clothNumber?.let(::append)
                horseData.stallNumber?.let { append("($it)") }
            }
            jockeyNameTextView.text = horseData.jockeyName.orEmpty()
            trainerNameTextView.text = horseData.trainerName.orEmpty()
            gambleAwareImageView.setOnClickListener { gambleAwareLogoClickListener() }

            listOf(raceNameTextView, viewRacecardsButton).forEach {
                it.setOnClickListener { viewRacecardClickListener(horseUiModel) }
            }

            // Tracked horse ids are strings, so the horse id is converted with toString before the
            // check; the icon is selected when any tracked horse has that id.
            atrTracker.isSelected = trackedHorses.map { it.horseId }
                .contains(horseData.horseId.toString())
            atrTracker.setOnClickListener { trackerIconClickListener(horseUiModel) }
            val hasDidNotFinishReason = !horseData.didNotFinishReason.isNullOrBlank()

            var raceDetailsAvailable = true
            // Odds are shown only while all three hold. A positive finish position, any other
            // status (a null status counts as other) or a non-blank did-not-finish reason shows
            // the result instead.
            if (horseData.finishPosition.orZero() <= 0
                && (horseData.status ?: "") == RUNNER_STATUS
                && !hasDidNotFinishReason) {
                raceDetailsAvailable = false
            }

            raceResultTextView.visibility = if (raceDetailsAvailable) VISIBLE else GONE
            if (raceDetailsAvailable) {
                raceResultTextView.text = createRaceResultText(horseUiModel)
                // Cleared in both branches so a result never sits above price rows left from an
                // earlier bind.
                bookmakersContainer.removeAllViews()
            } else {
                raceResultTextView.text = ""
                bookmakersContainer.removeAllViews()
                addBookmakerOddsUi(horseUiModel, selectionClickListener)
            }
        }
    }

    private fun addBookmakerOddsUi(
        horseUiModel: ArticleOddsHorseUiModel,
        selectionClickListener: (ArticleOddsSelection, ArticleOddsHorseUiModel) -> Unit
    ) {
        horseUiModel
            .horse
            .selections
            .filter{ BookieBrand.valueForFid(it.bookieFid) != null }
            .sortedWith(
                // A price of "-2" has no odds and is sorted last
                compareBy<ArticleOddsSelection, Double?>(nullsLast()) {
                    if (it.pd == "-2") null else 1.0 / (it.pd.toDouble() + 1)
                }.thenBy { it.bookieName.lowercase(Locale.ROOT) }
            )
            .forEach { selection ->
                ArticleOddsBookmakerView(context).apply {
                    layoutParams = ViewUtils.createDefaultLayoutParams()
                    setData(selection, horseUiModel, selectionClickListener)
                }.also { view -> with(binding) {
                    bookmakersContainer.addView(view)
                } }
            }
    }

    private fun createRaceNameText(horseUiModel: ArticleOddsHorseUiModel): String = buildString {
        val raceTime = SimpleDateUtils.parseFullDateTimeString(horseUiModel.raceTime)
        // The past-event format is used only when the time parses and falls yesterday or earlier.
        // An unparsable time falls back to hours and minutes.
        val yesterdayOrEarlier = (raceTime != null) && SimpleDateUtils.run { raceTime.wasYesterdayOrEarlier() }
        append(horseUiModel.raceName)
        append(" ")
        if (yesterdayOrEarlier) {
            append(SimpleDateUtils.getOddsInArticlesPastEventTimeString(horseUiModel.raceTime))
        } else {
            append(SimpleDateUtils.getHoursMinutesTimeString(horseUiModel.raceTime))
        }
    }

    private fun createRaceResultText(horseUiModel: ArticleOddsHorseUiModel): String =
        buildString {
            val horseData = horseUiModel.horse

            val closeUp = horseData.closeUp.orEmpty().capitalizeFirstLetter()
            val status = horseData.status.orEmpty()
            val startingPrice = horseData.startingPrice?.let { "@ $it" }.orEmpty()
            val didNotFinishReason = horseData.didNotFinishReason?.formatDidNotFinishReason()
            val isRunner = status == RUNNER_STATUS
            val border = "\n"

            // A runner with no reason reads like "Finished 2 of 10 @ 5/1". Any reason reads like
            // "Pulled Up @ 5/1". Otherwise the status and price are shown. A missing price leaves
            // a trailing space.
            if (isRunner && (didNotFinishReason.isNullOrBlank())) {
                val raceResult = "Finished ${horseData.finishPosition ?: ""} of ${horseData.runners ?: ""} $startingPrice"
                append(raceResult)
                append(border)
            } else if (!didNotFinishReason.isNullOrBlank()) {
                val raceResult = "$didNotFinishReason $startingPrice"
                append(raceResult)
                append(border)
            } else {
                append("$status $startingPrice")
                append(border)
            }

            // The first line already ends in a newline, so this extra one leaves a blank line
            // before the close-up comment.
            if (closeUp.isNotEmpty()) {
                append('\n')
                append(closeUp)
            }
        }

    /**
     * Only "PulledUp" gets a space; every other reason is returned unchanged.
     */
    private fun String.formatDidNotFinishReason() : String =
        when(this) {
            "PulledUp" -> "Pulled Up"
            else -> this
        }

}
