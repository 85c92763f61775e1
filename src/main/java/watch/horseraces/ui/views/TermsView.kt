/*
 * Shows a terms block whose two HTML messages and four logo images open URLs in a Custom Tab with
 * the app bar color as toolbar color. Nothing is filled or clickable until applyTerms gets a Terms
 * value. The view starts with 16dp side and 24dp vertical padding, which applyNoPadding clears.
 */
package watch.horseraces.ui.views

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import watch.horseraces.logic.model.model.Terms
import watch.horseraces.ui.utils.extensions.dpToPx
import watch.horseraces.ui.views.databinding.ViewTermsBinding

class TermsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views to this ConstraintLayout.
     */
    val binding =
        ViewTermsBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Set default paddings.
        setPadding(
            dpToPx(16),
            dpToPx(24),
            dpToPx(16),
            dpToPx(24)
        )
    }

    fun applyNoPadding() {
        setPadding(0, 0, 0, 0)
    }

    fun applyTerms(terms: Terms) {
        // Links get white text and no underline, the defaults of toTextWithHtmlLinks.
        binding.textMessage1.text = terms.message1.toTextWithHtmlLinks(
            linkColor = Color.WHITE,
            onClick = ::onUrlClick
        )
        binding.textMessage2.text = terms.message2.toTextWithHtmlLinks(
            linkColor = Color.WHITE,
            onClick = ::onUrlClick
        )

        // Without LinkMovementMethod, taps on the ClickableSpans above never reach their onClick.
        binding.textMessage1.movementMethod = LinkMovementMethod.getInstance()
        binding.textMessage2.movementMethod = LinkMovementMethod.getInstance()

        binding.imageAge.setOnClickListener { onUrlClick(terms.ageUrl) }
        binding.imageGambleAware.setOnClickListener { onUrlClick(terms.termsBegambleawareUrl) }
        binding.imageGamStop.setOnClickListener { onUrlClick(terms.termsGamstopUrl) }
        binding.imageCommission.setOnClickListener { onUrlClick(terms.termsGamblingCommisionUrl) }
    }

    /**
     * Builds a new Custom Tabs intent on each click; the toolbar falls back to white if context is
     * null.
     */
    private fun onUrlClick(url: String) {
        CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(
                        context?.getColor(R.color.actionbar) ?: Color.WHITE
                    ).build()
            ).build()
            .launchUrl(context, Uri.parse(url))
    }
}
