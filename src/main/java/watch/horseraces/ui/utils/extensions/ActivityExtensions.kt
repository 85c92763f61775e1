/*
 * Opens a URL in a browser app; on any failure it logs the exception and calls onError instead of
 * throwing.
 */
package watch.horseraces.ui.utils.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri

import timber.log.Timber

fun Activity.openUrl(url: String, onError: () -> Unit) {
    try {
        // An empty url throws IllegalArgumentException here, which the catch below turns into the
        // onError path.
        require(url.isNotEmpty()) { "Link url was empty" }
        val intent = Intent(Intent.ACTION_VIEW)
        // The selector restricts which activities may handle the view intent to apps in the
        // browser category.
        intent.selector = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER)
        intent.data = Uri.parse(url)
        startActivity(intent)
    } catch (e: Exception) {
        Timber.e(e)
        onError()
    }
}
