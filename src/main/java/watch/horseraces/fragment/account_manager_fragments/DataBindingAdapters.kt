/*
 * Lets layouts give a WebView a URL through the loadUrl attribute, doing nothing when the view or
 * URL is null.
 */
package watch.horseraces.fragment.account_manager_fragments

import android.webkit.WebView
import androidx.databinding.BindingAdapter

@BindingAdapter("loadUrl")
fun WebView?.loadUrl(url: String?) {
    url?.let {
        this?.loadUrl(it)
    }
}
