/*
 * Renders one odds row (an ArticleOddsDetailsView) for every horse of every given race, stacked
 * inside the container of an inflated layout binding. setData is the only entry point: it clears
 * the container and rebuilds all rows. Each horse is wrapped with its race's name, id, time and
 * each-way bookies, and every row gets the same tracked horses and callbacks.
 */
package watch.horseraces.ui.views.articleodds

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import watch.horseraces.logic.model.model.migrate_soon.ArticleOddsHorseUiModel
import watch.horseraces.logic.model.model.migrate_soon.ArticleOddsRace
import watch.horseraces.logic.model.model.migrate_soon.ArticleOddsSelection
import watch.horseraces.logic.model.tracker.TrackerHorse
import watch.horseraces.ui.utils.ViewUtils
import watch.horseraces.ui.utils.extensions.layoutInflater
import watch.horseraces.ui.views.databinding.LayoutArticleOddsBinding

class ArticleOddsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToParent set to true makes the layout's views children of this
     * ConstraintLayout as soon as it is constructed.
     */
    private val binding = LayoutArticleOddsBinding.inflate(layoutInflater, this, true)

    fun setData(
        raceList: List<ArticleOddsRace>,
        trackedHorses: List<TrackerHorse>,
        selectionClickListener: (ArticleOddsSelection, ArticleOddsHorseUiModel) -> Unit,
        gambleAwareLogoClickListener: () -> Unit,
        viewRacecardClickListener: (ArticleOddsHorseUiModel) -> Unit,
        horseFormClickListener: (ArticleOddsHorseUiModel) -> Unit,
        trackerIconClickListener: (ArticleOddsHorseUiModel) -> Unit,
    ) {
        // Clearing first makes repeated calls replace the rows rather than append to them; an
        // empty raceList leaves the container empty.
        binding.container.removeAllViews()
        raceList.forEach { race ->
            val horses = race.horses
            // Rows are added in race order, then horse order. For example, races with 3 and 2
            // horses yield 5 rows, and a race with no horses adds none.
            horses.forEach { horse ->
                ArticleOddsDetailsView(context).apply {
                    layoutParams = ViewUtils.createDefaultLayoutParams()
                    // When eachWayTermsResponse is null, the model receives null bookies.
                    setData(
                        ArticleOddsHorseUiModel(
                            horse,
                            race.name,
                            race.raceId,
                            race.time,
                            race.eachWayTermsResponse?.bookies
                        ),
                        trackedHorses,
                        selectionClickListener,
                        gambleAwareLogoClickListener,
                        viewRacecardClickListener,
                        horseFormClickListener,
                        trackerIconClickListener
                    )
                }.run(binding.container::addView)
            }
        }
    }
}
