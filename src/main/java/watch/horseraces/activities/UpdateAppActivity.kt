/*
 * Tells the user that a newer app version exists and offers to open the download link or to
 * postpone. createIntent builds the intent that carries the version number as an extra. If that
 * value is positive, onCreate wires both buttons and records the version through
 * SharedPrefDataSource. If the value is missing or not positive, it shows an error dialog that
 * closes the screen.
 */
package watch.horseraces.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import watch.horseraces.R
import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.logic.SharedPrefDataSource

@AndroidEntryPoint
class UpdateAppActivity: BaseActivity() {

    companion object {
        const val NEW_APP_VERSION_KEY = "NEW_APP_VERSION_KEY"

        /**
         * Stores the version as an Int under NEW_APP_VERSION_KEY, the same key onCreate reads
         * back.
         */
        fun createIntent(context: Context, newVersionCode: Long): Intent {
            return Intent(context, UpdateAppActivity::class.java).apply {
                putExtra(NEW_APP_VERSION_KEY, newVersionCode.toInt())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_app)

        // A missing extra yields 0, which takes the error branch.
        val newAppVersion: Int = intent.getIntExtra(NEW_APP_VERSION_KEY, 0)
        if (newAppVersion > 0) {
            findViewById<Button>(R.id.updateButton).setOnClickListener {
                downloadApkFile()
            }
            findViewById<TextView>(R.id.updateLaterTextView).setOnClickListener {
                finish()
            }
            SharedPrefDataSource.setAppUpdateAvailableVersion(newAppVersion)
        } else {
           showError()
        }
    }

    /**
     * Builds a link from the proxy backend base URL plus "android.apk" and hands it to whatever
     * app handles ACTION_VIEW; nothing is downloaded inside this app.
     */
    private fun downloadApkFile() {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("${ApiConstants.PROXY_BACKEND_URL}android.apk"))
        )
    }

    /**
     * Tapping OK both dismisses the dialog and finishes the activity, so the user returns to the
     * previous screen.
     */
    private fun showError() {
        AlertDialog.Builder(this)
            .setTitle("")
            .setMessage(R.string.app_update_error_message)
            .setPositiveButton(R.string.ok) { dialog, which ->
                dialog.dismiss()
                finish()
            }
            .show()
    }
}
