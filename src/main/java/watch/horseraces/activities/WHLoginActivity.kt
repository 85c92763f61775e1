/*
 * Signs the user in to William Hill through the shared BookmakerLoginForm. The typed credentials
 * are posted to the tickets endpoint, and the reply is parsed as a Ticket. The HTTP status is
 * ignored, so only the parsed body decides between failure and success.
 */
package watch.horseraces.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.core.utils.Constants
import watch.horseraces.logic.model.model.williamhill.Ticket
import watch.horseraces.viewmodel.BookmakerServices

/**
 * William Hill login: the credentials buy a session [Ticket], stored with its location and the
 * user name.
 */
@AndroidEntryPoint
class WHLoginActivity : Hilt_WHLoginActivity() {

    private lateinit var form: BookmakerLoginForm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        form = BookmakerLoginForm(this, BookieBrand.WilliamHill) { user, password ->
            form.post(BookmakerServices.WILLIAM_HILL_API + "tickets", mapOf("username" to user, "password" to password), emptyMap()) { _, body ->
                val ticket = runCatching { Gson().fromJson(body, Ticket::class.java) }.getOrNull()
                // On success the same ticket is stored twice, as the general William Hill session
                // and as the ticket, together with its location and the user name.
                when {
                    ticket == null -> form.fail(null)
                    // An error flag or a missing or empty ticket fails the login with the first
                    // error's message, which may be null.
                    ticket.isError || ticket.ticket.isNullOrEmpty() -> form.fail(ticket.firstError?.message)
                    else -> form.succeed(
                        mapOf(
                            Constants.SP_WILLIAM_HILL_KEY to ticket.ticket,
                            Constants.SP_WH_TICKET_KEY to ticket.ticket,
                            Constants.SP_WH_LOCATION_KEY to ticket.location,
                            Constants.SP_WH_USER_KEY to user,
                        )
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, WHLoginActivity::class.java))
        }
    }
}
