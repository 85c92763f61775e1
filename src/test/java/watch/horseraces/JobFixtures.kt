package watch.horseraces

import android.content.Context
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import util.android.crypt.SecurePreferences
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
