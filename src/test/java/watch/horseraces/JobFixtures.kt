package watch.horseraces

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.android.crypt.SecurePreferences
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.logic.rx.ATRClient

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

    /** Links the data set's BoyleSports account as its login does: the token kept is the service's login reply. */
    fun linkBoyleSports(context: Context) {
        val login = URL(TestServers.base() + "/boylesports/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.outputStream.use { it.write("""{"username":"anna.price","password":"shamrock7"}""".toByteArray()) }
        bookmakerPreferences(context).put("boylesports", login.inputStream.reader().readText())
        bookmakerPreferences(context).put("SP_BOYLE_SPORTS_USER_KEY", "BS-40021")
    }

    /** The value of [script] in the app's hidden bridge page, as JSON, once the page answers. */
    fun bridge(script: String): String? {
        var value: String? = null
        ATRClient.evaluateJS(script) { value = it }
        waitUntil { value != null }
        return value
    }

    /** Waits until the app's hidden bridge page has loaded, as it has long before a user reaches a bookmaker screen. */
    fun bridgeLoaded() = waitUntil { bridge("typeof window.\$atr") == "\"object\"" }
}
