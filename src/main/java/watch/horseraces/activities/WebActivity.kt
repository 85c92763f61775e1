package watch.horseraces.activities

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import watch.horseraces.fragment.WebFragment

/**
 * Opened with the extra "url" (AndroidUtil.openActivity with a Bundle); the extras become the
 * arguments of the [WebFragment] that shows the page.
 */
@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostInContainer(null, savedInstanceState) {
            WebFragment().apply { arguments = Bundle(intent.extras ?: Bundle()) }
        }
    }
}
