/*
 * Signs the user in to Ladbrokes or Coral through the shared BookmakerLoginForm. The form hands
 * over the typed credentials. The activity posts them to the chosen brand's login endpoint and
 * then tells the form to fail or to store the raw reply body as the session, with the user name,
 * under that brand's keys.
 */
package watch.horseraces.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.core.utils.Constants
import watch.horseraces.logic.model.model.ladbrokes.APIError
import watch.horseraces.viewmodel.BookmakerServices

/**
 * Ladbrokes or Coral login (the brand comes as an extra; both run the same account service). A
 * reply without an apiError is the session, stored as it came with the user name.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var form: BookmakerLoginForm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed extra falls back to Ladbrokes, so a launch without a brand
        // still opens a working form.
        val brand = intent.getSerializableExtra(BRAND) as? BookieBrand ?: BookieBrand.Ladbrokes
        val coral = brand == BookieBrand.Coral
        form = BookmakerLoginForm(this, brand) { user, password ->
            val url = (if (coral) BookmakerServices.CORAL_API else BookmakerServices.LADBROKES_API) + "login"
            form.post(url, mapOf("username" to user, "password" to password), emptyMap()) { code, body ->
                val error = runCatching { Gson().fromJson(body, APIError::class.java) }.getOrNull()?.apiError
                when {
                    // Any one of these fails the login: a non-2xx status, a null or empty body, or
                    // a parsed apiError; the description handed to the form may be null.
                    code !in 200..299 || body.isNullOrEmpty() || error != null -> form.fail(error?.errorDescription)
                    coral -> form.succeed(mapOf(Constants.SP_CORAL_KEY to body, Constants.SP_CORAL_USER_KEY to user))
                    else -> form.succeed(mapOf(Constants.SP_LADBROKES_KEY to body, Constants.SP_LADBROKES_USER_KEY to user))
                }
            }
        }
    }

    companion object {
        private const val BRAND = "BRAND"

        @JvmStatic
        fun launchActivity(context: Context, brand: BookieBrand) {
            context.startActivity(Intent(context, LoginActivity::class.java).putExtra(BRAND, brand))
        }
    }
}
