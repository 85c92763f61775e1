package watch.horseraces

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import util.android.crypt.SecurePreferences
import util.android.util.DateUtils
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.rx.WebViewJsInterface

/** Fixtures of the bookmaker, offer and start-up tests, on the run's one set of local servers ([TestServers]). */
object JobFixtures {
    /** From here on a start of an activity that the manifest does not declare fails, as on a device. */
    fun strictStarts() = shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

    /** A race of tomorrow with five runners or more (so each-way terms), as the racecard endpoint gives it. */
    fun upcomingRace(): Racecard {
        val day = LocalDate.now(ZoneId.of("Europe/London")).plusDays(1)
        val race = JsonParser.parseString(URL("${TestServers.base()}/racecards/fixtures/$day").readText()).asJsonObject["meetings"].asJsonArray
            .flatMap { it.asJsonObject["races"].asJsonArray }.map { it.asJsonObject }.first { it["runners"].asInt >= 5 }
        return get("/racecards/${race["race_id"].asString}", Racecard::class.java)
    }

    /** A reply of the local servers, read as the app's Gson reads it. */
    fun <T> get(path: String, type: Class<T>): T = Gson().fromJson(URL(TestServers.base() + path).readText(), type)

    /** The title of the app's dialog shown under [tag], or null when none is. */
    fun dialogTitle(activity: FragmentActivity, tag: String): String? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view
            ?.findViewById<TextView>(R.id.title)?.text?.toString()

    /** Taps the button labelled [text] of the app's dialog shown under [tag]. */
    fun pressDialogButton(activity: FragmentActivity, tag: String, text: String) {
        val buttons = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
            .findViewById<ViewGroup>(R.id.buttonsContainer)
        (0 until buttons.childCount).map { buttons.getChildAt(it) as TextView }.first { it.text == text }.performClick()
    }

    /** The store whose keys say which bookmakers the user is logged in with. */
    fun bookmakerPreferences(context: Context) = SecurePreferences(context, "fixldb.xml", "android_id", true)

    /** Logs in as "anna" on a bookmaker's login form ([login]): a wrong password first, refused with [refusal], then [password]. */
    fun logInOnTheForm(login: Activity, password: String, refusal: String) {
        for (attempt in listOf("wrong", password)) {
            login.findViewById<EditText>(R.id.editText1).setText("anna")
            login.findViewById<EditText>(R.id.editText2).setText(attempt)
            val toasts = ShadowToast.shownToastCount()
            login.findViewById<View>(R.id.button1).performClick()
            assertTrue(waitUntil { login.isFinishing || ShadowToast.shownToastCount() > toasts && ShadowToast.getTextOfLatestToast() == refusal })
            assertEquals(attempt == password, login.isFinishing)
        }
    }

    /** POSTs [body] to the local servers' [path], not following a redirect. */
    private fun post(path: String, body: String) = (URL(TestServers.base() + path).openConnection() as HttpURLConnection).apply {
        instanceFollowRedirects = false
        doOutput = true
        outputStream.use { it.write(body.toByteArray()) }
    }

    /** Logs in at [brand]'s stand-in with the data set's account and keeps the session as the brand's login screen keeps it. */
    fun signIn(context: Context, brand: BookieBrand) = bookmakerPreferences(context).run {
        when (brand) {
            BookieBrand.Bet365 -> {
                val logOn = post("/bet365/v1/auth/OAuth/LogOn?redirect_uri=https://racing-app.example/authorize/bet365", "username=anna&password=stake365")
                val code = logOn.getHeaderField("Location").substringAfter("code=").substringBefore('&')
                val token = JsonParser.parseString(post("/bet365/v1/auth/oauth/token", """{"code":"$code","grant_type":"authorization_code"}""")
                    .inputStream.reader().readText()).asJsonObject
                put("bet365", code)
                put("bet365_user", "anna")
                put("bet365_access", token["access_token"].asString)
                put("bet365_refresh", token["refresh_token"].asString)
                put("bet365_expires", DateUtils.formatAtomDate(Date(System.currentTimeMillis() + 3_600_000)))
            }
            BookieBrand.Betfair -> put("betfair", JsonParser.parseString(post("/betfair/login", "username=anna&password=exchange1")
                .inputStream.reader().readText()).asJsonObject["token"].asString)
            else -> put("betvictor", "login=Success; " + post("/betvictor/login", "username=anna&password=victor123")
                .headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten().first { it.startsWith("session=") }.substringBefore(';'))
        }
    }
}

/**
 * Robolectric's WebView runs no JavaScript. This one records every script the app hands the hidden
 * bookmaker page and answers `list_bookies()` as the page's function does, with the list of the
 * local bridge page (`<proxy>/atr/`) unless a test sets [bookies]; [js] is the page's way back.
 */
@Implements(WebView::class)
class BridgeWebView : ShadowWebView() {
    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        scripts += script
        when (script) {
            "window.\$atr.list_bookies()" -> callback?.onReceiveValue(bookies ?: serverBookies)
            "window.\$atr.is_deprecated()" -> callback?.onReceiveValue("false")
        }
    }

    companion object {
        val js = WebViewJsInterface()

        /** Every script evaluated since the last [clear]. */
        val scripts = mutableListOf<String>()

        var bookies: String? = null

        val serverBookies: String by lazy {
            Regex("list_bookies: function \\(\\) \\{ return (\\[.*?]); }")
                .find(URL(TestServers.base() + "/proxy/atr/").readText())!!.groupValues[1]
        }

        fun clear() {
            scripts.clear()
            bookies = null
        }

        /** The last call of the page function [name]. */
        fun last(name: String) = scripts.lastOrNull { it.startsWith("window.\$atr.$name") }
    }
}
