/*
 * Turns HTML into spannable text whose links pass their URL to a callback instead of opening it.
 * The String form parses the HTML with default flags, then the builder form replaces each URLSpan
 * with a ClickableSpan.
 */
@file:JvmName("TermsViewKt")

package watch.horseraces.ui.views

import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat

private const val DEFAULT_TOP_PADDING_DP = 24

private const val DEFAULT_HORIZONTAL_PADDING_DP = 16

private const val DEFAULT_BOTTOM_PADDING_DP = 24

fun String.toTextWithHtmlLinks(
    underline: Boolean = false,
    trim: Boolean = false,
    linkColor: Int? = null,
    onClick: ((url: String) -> Unit)?
): SpannableStringBuilder = SpannableStringBuilder(HtmlCompat.fromHtml(this, 0))
    .toTextWithHtmlLinks(underline, trim, linkColor, onClick)

fun SpannableStringBuilder.toTextWithHtmlLinks(
    underline: Boolean = false,
    trim: Boolean = false,
    linkColor: Int? = null,
    onClick: ((url: String) -> Unit)?
): SpannableStringBuilder {
    getSpans(0, length, URLSpan::class.java).forEach { span ->
        makeLinkClickable(span, underline, onClick, linkColor)
        // Else a tap runs the URL span, which comes first, and not the callback.
        removeSpan(span)
    }
    // trim() returns subSequence, which on a SpannableStringBuilder is a new builder with its
    // spans, so the cast holds.
    return if (trim) trim() as SpannableStringBuilder else this
}

/**
 * Copies the URL span's start, end and flags; a null onClick still styles the link, but a tap does
 * nothing.
 */
private fun SpannableStringBuilder.makeLinkClickable(
    span: URLSpan,
    underline: Boolean,
    onClick: ((url: String) -> Unit)?,
    linkColor: Int? = null
) = setSpan(
    ClickableSpan(underline, linkColor) { onClick?.invoke(span.url) },
    getSpanStart(span),
    getSpanEnd(span),
    getSpanFlags(span)
)
