/*
 * Shows a web page in a full-screen WebView, with an up button in the action bar. Callers start it
 * through launch or launchAsNewTaskActivity, which put the address under the ENDPOINT extra.
 * onCreate reads that extra back and loads the page with JavaScript and DOM storage enabled.
 */
package watch.horseraces.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.JvmStatic
import watch.horseraces.R

class WebViewActivity : BaseActivity() {

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the action-bar theme applies when the window and its
        // views are created.
        setTheme(R.style.AppBaseTheme_ActionBar)
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        setContentView(WebView(this).also {
            webView = it
        })
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        webView?.webViewClient = WebViewClient()
        // orEmpty turns a missing extra into a non-null string for loadUrl.
        webView?.loadUrl(intent?.getStringExtra(ENDPOINT).orEmpty())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back, and super is still called afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val ENDPOINT = "ENDPOINT"

        @JvmStatic
        fun launch(context: Context, endpoint: String) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(ENDPOINT, endpoint)

            context.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application context,
         * start this screen.
         */
        @JvmStatic
        fun launchAsNewTaskActivity(context: Context, endpoint: String) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(ENDPOINT, endpoint)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
        }
    }
}
