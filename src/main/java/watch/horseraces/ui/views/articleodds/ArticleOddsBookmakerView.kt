/*
 * Shows one bookmaker's offer for a horse as a row with the price text, the bookmaker's logo and
 * the each-way terms. The terms are found by matching the selection's bookie fid in the horse
 * model. Tapping the price or the logo hands the same selection and horse back to the caller.
 */
package watch.horseraces.ui.views.articleodds

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.logic.model.model.migrate_soon.ArticleOddsHorseUiModel
import watch.horseraces.logic.model.model.migrate_soon.ArticleOddsSelection
import watch.horseraces.ui.utils.ImageViewUtils
import watch.horseraces.ui.utils.extensions.layoutInflater
import watch.horseraces.ui.views.databinding.ViewArticleOddsBookmakerBinding

class ArticleOddsBookmakerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = ViewArticleOddsBookmakerBinding.inflate(layoutInflater, this, true)

    fun setData(
        selection: ArticleOddsSelection,
        horseUiModel: ArticleOddsHorseUiModel,
        selectionClickListener: (ArticleOddsSelection, ArticleOddsHorseUiModel) -> Unit
    ) {
        with (binding) {
            oddsTextView.text = selection.pf
            listOf(oddsTextView, bookmakerLogoImageView).forEach {
                it.setOnClickListener { selectionClickListener(selection, horseUiModel) }
            }
            // The logo is loaded only when the fid maps to a BookieBrand that has a logo;
            // otherwise the image view is left untouched.
            BookieBrand.valueForFid(selection.bookieFid)?.logo?.let {
                ImageViewUtils.loadBookmakerLogo(it, bookmakerLogoImageView)
            }

            val bookieTerms = horseUiModel
                .eachWayTerms
                .orEmpty()
                .find { it.fid == selection.bookieFid }

            // With no matching terms the text is set to empty, so a repeated setData call never
            // keeps earlier terms; places 3 and terms "1/5" give "3 Places, 1/5 Odds".
            eachWayOddsTextView.text = bookieTerms?.let { "${it.places} Places, ${it.terms} Odds" }.orEmpty()
        }
    }
}
