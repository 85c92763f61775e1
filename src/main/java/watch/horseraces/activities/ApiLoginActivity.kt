/*
 * The launch intent's brand picks the login URL and the preference keys. The shared form collects
 * the credentials, and this activity posts them with the X-Application header. The reply is parsed
 * as a LoginResponse on the main thread. The form then either shows an error and re-enables its
 * button, or stores the token and user name and finishes with RESULT_OK.
 */
package watch.horseraces.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import watch.horseraces.R
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.core.utils.Constants
import watch.horseraces.logic.model.model.LoginResponse
import watch.horseraces.viewmodel.BookmakerServices

/**
 * Betfair or Paddy Power login through their identity service: a [LoginResponse] with status
 * SUCCESS carries the session token that the account pages send as the ssoid cookie.
 */
@AndroidEntryPoint
class ApiLoginActivity : Hilt_ApiLoginActivity() {

    private lateinit var form: BookmakerLoginForm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any other extra, including a missing one, falls through to Betfair.
        val paddyPower = intent.getSerializableExtra(BRAND) == BookieBrand.PaddyPower
        val brand = if (paddyPower) BookieBrand.PaddyPower else BookieBrand.Betfair
        // The lambda can use form because it runs only on a click, after this assignment has
        // completed.
        form = BookmakerLoginForm(this, brand) { user, password ->
            val url = if (paddyPower) BookmakerServices.PADDY_POWER_LOGIN else BookmakerServices.BETFAIR_LOGIN
            form.post(url, mapOf("username" to user, "password" to password), mapOf("X-Application" to APP_KEY)) { _, body ->
                val reply = runCatching { Gson().fromJson(body, LoginResponse::class.java) }.getOrNull()
                when {
                    // A null or non-JSON body gives a null reply, which fails here. Any status
                    // other than SUCCESS, or an empty token, also fails. The invalid-credentials
                    // code becomes the localized message, and any other error string is shown as
                    // sent.
                    reply?.status != LoginResponse.STATUS_SUCCESS || reply.token.isNullOrEmpty() -> form.fail(
                        if (reply?.error == LoginResponse.INVALID_USERNAME_OR_PASSWORD_ERROR) getString(R.string.login_not_valid_credentials_error)
                        else reply?.error
                    )
                    // reply.token is non-null here because the first branch has already excluded
                    // null and empty.
                    paddyPower -> form.succeed(mapOf(Constants.SP_PADDY_POWER_KEY to reply.token, Constants.SP_PADDY_POWER_USER_KEY to user))
                    else -> form.succeed(mapOf(Constants.SP_BETFAIR_KEY to reply.token, Constants.SP_BETFAIR_USER_KEY to user))
                }
            }
        }
    }

    companion object {
        private const val BRAND = "BRAND"
        private const val APP_KEY = "YOUR_APP_KEY"

        @JvmStatic
        fun launchActivity(context: Context, brand: BookieBrand) {
            context.startActivity(Intent(context, ApiLoginActivity::class.java).putExtra(BRAND, brand))
        }
    }
}
