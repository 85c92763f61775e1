package watch.horseraces

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.LocalServers
import watch.horseraces.activities.ATRMainActivity
import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.core.utils.account.Login

/**
 * One set of local servers for the whole run: ATRClient builds its services once, from the server setting it
 * first sees, so every test that reaches it must use the same servers. Their clock runs [shift] ahead of this one.
 */
object TestServers {
    @Volatile
    var shift: Duration = Duration.ZERO

    private class ShiftedClock(private val zone: ZoneId) : Clock() {
        override fun getZone() = zone
        override fun withZone(zone: ZoneId): Clock = ShiftedClock(zone)
        override fun instant(): Instant = Instant.now().plus(shift)
    }

    private val servers by lazy { LocalServers.start(0, ShiftedClock(ZoneOffset.UTC)) }

    /** Starts the servers once and points the app at them again (tests of other parts clear the setting). */
    @JvmStatic
    fun start(): LocalServers = servers.also { System.setProperty(ApiConstants.SERVER_PROPERTY, it.base) }

    /** [start], for the address alone. */
    @JvmStatic
    fun base(): String = start().base
}

/**
 * Sets Robolectric's clock, which app code that reads System.currentTimeMillis() sees and which starts in 1970,
 * to the real time, as on a device; call it before starting a screen.
 */
fun clockToNow() {
    SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
}

/** Runs the main looper, its clock moving on as the real one does, until [done] holds; false after ten seconds. */
fun waitUntil(done: () -> Boolean): Boolean {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}

fun screenText(activity: Activity): String = AppStartTest.visibleTexts(activity.window.decorView).joinToString("\n")

fun waitForText(activity: Activity, text: String) =
    assertTrue("\"$text\" on:\n${screenText(activity)}", waitUntil { screenText(activity).contains(text) })

/** Taps the shown text [text]: the nearest view around it that handles taps. */
fun clickText(activity: Activity, text: String) {
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var target = find(activity.window.decorView) ?: throw AssertionError("no \"$text\" on:\n${screenText(activity)}")
    while (!target.hasOnClickListeners()) target = target.parent as View
    target.performClick()
}

/** Presses [which] (DialogInterface.BUTTON_…) on the dialog shown last. */
fun pressOnLatestDialog(which: Int) {
    when (val dialog = ShadowDialog.getLatestDialog()) {
        is android.app.AlertDialog -> dialog.getButton(which).performClick()
        is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
        else -> throw AssertionError("no alert dialog: $dialog")
    }
}

/** The next activity [from] starts that is a [target], skipping others (the first run's tutorial). */
fun startedActivity(from: Activity, target: Class<*>): Intent? {
    var found: Intent? = null
    waitUntil {
        while (found == null) {
            val next = shadowOf(from).nextStartedActivity ?: break
            if (next.component?.className == target.name) found = next
        }
        found != null
    }
    return found
}

val ANNA = Login("anna", "a7f3c91e", "Anna", "Price", "anna@example.com", "Active", 1001)
val BEN = Login("ben", "2b8c44d0", "Ben", "Hart", "ben@example.com", "Active", 1002)

/** The app account as the login screen leaves it. */
fun logIn(user: Login) {
    AccountUtils.removeUserAccount()
    AccountUtils.saveUserAccount(user)
}

/** The launcher, started as its host starts it, against the test servers. */
fun startMain(intent: Intent? = null): ATRMainActivity {
    TestServers.start()
    clockToNow()
    return Robolectric.buildActivity(ATRMainActivity::class.java, intent).setup().get()
}

/** Picks a row of the main activity's navigation drawer. */
fun openDrawerRow(activity: ATRMainActivity, row: Int) {
    val drawer = (activity.findViewById<ViewGroup>(R.id.navigation_drawer)).getChildAt(0) as ListView
    drawer.performItemClick(null, row, row.toLong())
    shadowOf(Looper.getMainLooper()).idle()
}
