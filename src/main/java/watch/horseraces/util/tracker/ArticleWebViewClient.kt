package watch.horseraces.util.tracker

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Article pages rewrite horse form links to horseform://<horse id> and tracker icons to
 * horsetracker://<horse id>/<horse name>. A tap on either goes to its listener instead of being
 * loaded; tracker taps are ignored without a [trackerListener]. Other links load as usual.
 */
class ArticleWebViewClient(
    private val horseLinkListener: (horseId: String) -> Unit,
    private val trackerListener: TrackerIconClickedListener?
) : WebViewClient() {

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handle(url)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handle(request.url.toString())

    private fun handle(url: String): Boolean {
        // The form rewrite keeps whatever stood before the link's path, so the scheme may come
        // after a host.
        val formLink = url.substringAfter(HORSE_FORM_SCHEME, missingDelimiterValue = "")
        if (formLink.isNotEmpty()) {
            val horseId = formLink.takeWhile(Char::isDigit)
            if (horseId.isNotEmpty()) horseLinkListener(horseId)
            return true
        }
        val trackerLink = url.substringAfter(HORSE_TRACKER_SCHEME, missingDelimiterValue = "")
        if (trackerLink.isNotEmpty()) {
            val horseId = trackerLink.substringBefore('/')
            val horseName = Uri.decode(trackerLink.substringAfter('/', missingDelimiterValue = ""))
            trackerListener?.onTrackerClicked(horseId, horseName)
            return true
        }
        return false
    }

    private companion object {
        const val HORSE_FORM_SCHEME = "horseform://"
        const val HORSE_TRACKER_SCHEME = "horsetracker://"
    }
}
