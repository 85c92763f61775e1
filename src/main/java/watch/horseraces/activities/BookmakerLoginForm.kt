package watch.horseraces.activities

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import util.android.crypt.SecurePreferences
import watch.horseraces.R
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.core.utils.Constants
import watch.horseraces.databinding.LoginBinding
import watch.horseraces.ui.utils.Toaster

/**
 * The user name and password form ([R.layout.login]) of the bookmaker logins that post the
 * credentials to the bookmaker themselves (William Hill, Ladbrokes and Coral, Betfair and Paddy
 * Power). [submit] runs with both fields filled; the activity then calls [post] and, with the
 * reply, [succeed] or [fail].
 */
internal class BookmakerLoginForm(
    private val activity: AppCompatActivity,
    brand: BookieBrand,
    private val submit: (user: String, password: String) -> Unit,
) {
    private val binding = LoginBinding.inflate(activity.layoutInflater)

    init {
        activity.setContentView(binding.root)
        activity.setSupportActionBar(binding.myAwesomeToolbar)
        activity.supportActionBar?.title = brand.rawValue
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.myAwesomeToolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
        // Sign-up and password reset belong to the app's own account, not to the bookmaker.
        binding.button.visibility = View.GONE
        binding.textView99.visibility = View.GONE
        binding.button1.setOnClickListener {
            val user = binding.editText1.text.toString().trim()
            val password = binding.editText2.text.toString()
            if (user.isEmpty() || password.isEmpty()) {
                Toaster.showShortToast(activity, activity.getString(R.string.error_field_required))
            } else {
                binding.button1.isEnabled = false
                submit(user, password)
            }
        }
    }

    /** Posts [form] to [url]; [onReply] runs on the main thread with the status and body, or 0 and null. */
    fun post(url: String, form: Map<String, String>, headers: Map<String, String>, onReply: (Int, String?) -> Unit) {
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        val request = Request.Builder().url(url).post(body)
            .apply { headers.forEach { (k, v) -> header(k, v) } }
            .header("Accept", "application/json")
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                activity.runOnUiThread { onReply(0, null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body?.string() }
                activity.runOnUiThread { onReply(response.code, text) }
            }
        })
    }

    /** Shows why the login failed and lets the user try again. */
    fun fail(message: String?) {
        binding.button1.isEnabled = true
        Toaster.showLongToast(activity, message ?: activity.getString(R.string.login_not_valid_credentials_error))
    }

    /** Stores the session under the bookmaker's keys (their presence means logged in) and closes. */
    fun succeed(values: Map<String, String?>) {
        val preferences = SecurePreferences(activity, Constants.SP_PREFERENCE_NAME, "android_id", true)
        values.forEach { (key, value) -> preferences.put(key, value) }
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private companion object {
        val client = OkHttpClient()
    }
}
