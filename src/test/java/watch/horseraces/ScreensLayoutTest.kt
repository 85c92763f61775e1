/*
 * Starts screens in Robolectric at a phone size and checks that the views a user needs are laid
 * out inside the window, in reading order. Each test reaches a screen through the shared helpers
 * (startMain, openDrawerRow, clickText). It then gives assertShows a lookup, usually onScreen by
 * id, which is run again while the main looper advances until the view fits the window. Every
 * position comes from getLocationInWindow and is compared with the root view's size. A view pushed
 * past an edge, collapsed to zero size or hidden therefore fails, with its size and place in the
 * message.
 */
package watch.horseraces

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import watch.horseraces.auth.AuthenticatorActivity

/**
 * The main screens at a phone's size: each screen's list or pager, and the rows a user needs, lie inside the
 * window with room to show, in the order a user reads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ScreensLayoutTest {

    companion object {
        /**
         * Runs once for the class, so the server address is set before any test builds its
         * activities.
         */
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    /** The shown view with [id] that starts within the window's width (a pager's other pages lie beside it). */
    private fun Activity.onScreen(id: Int): View? {
        fun find(view: View): View? = when {
            !view.isShown -> null
            // Matches the id only when the left edge lies in 0 until the root width. At 411dp with
            // xxhdpi's factor of 3 the root is 1233 pixels wide, so a pager page starting at x
            // 1233 is passed over and the search goes on into children.
            view.id == id && IntArray(2).also { view.getLocationInWindow(it) }[0] in 0 until view.rootView.width -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView)
    }

    private fun View.inWindow(): Boolean {
        val at = IntArray(2).also { getLocationInWindow(it) }
        // Needs a size above zero and all four edges inside the root: in a 1233-wide root, a view
        // 1233 wide fits at x 0 but not at x 1.
        return isShown && width > 0 && height > 0 && at[0] >= 0 && at[1] >= 0 &&
            at[0] + width <= rootView.width && at[1] + height <= rootView.height
    }

    private fun View.where() = IntArray(2).also { getLocationInWindow(it) }
        .let { "${width}x${height} at ${it[0]},${it[1]} in a ${rootView.width}x${rootView.height} window" }

    /** Waits until [view] finds a view that lies inside the window with room, and returns it. */
    private fun assertShows(what: String, view: () -> View?): View {
        // The wait's result is ignored; the checks below look the view up again and report where
        // it ended up if it never fitted.
        waitUntil { view()?.inWindow() == true }
        val found = view()
        assertNotNull("no $what", found)
        assertTrue("$what: ${found!!.where()}", found.inWindow())
        return found
    }

    /** Fails unless [views] stand one under another in this order. */
    private fun assertOneUnderAnother(what: String, views: List<View>) {
        val tops = views.map { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] }
        // Tops must strictly increase, so two views that share a top, as when side by side, fail.
        assertTrue("$what: tops $tops", tops.zipWithNext().all { (upper, lower) -> upper < lower })
    }

    @Test
    fun homeShowsTheUpcomingRaceWithItsRunnersOneUnderAnother() {
        val main = startMain()
        waitForText(main, "See full racecard")
        assertShows("the upcoming races pager") { main.onScreen(R.id.fixturesViewPager) }
        val runners = assertShows("the three runners") {
            (main.onScreen(R.id.horsesContainer) as ViewGroup?)?.takeIf { it.childCount == 3 }
        } as ViewGroup
        val rows = (0 until runners.childCount).map { runners.getChildAt(it) }
        rows.forEachIndexed { n, row -> assertShows("runner ${n + 1}") { row } }
        assertOneUnderAnother("the runners", rows)

        // a race's racecard, from the home screen, lists its runners below the tabs
        clickText(main, "See full racecard")
        assertShows("the racecard's tab content") { main.onScreen(R.id.container_fragment) }
        assertShows("the first runner") { main.onScreen(R.id.raceCardHorseLayout) }
    }

    @Test
    fun racecardsAndResultsShowTheDaysMeetings() {
        val main = startMain()
        openDrawerRow(main, 1)
        assertShows("the racecards day pager") { main.onScreen(R.id.pager) }
        assertShows("the first meeting of the day") {
            (main.onScreen(R.id.expandableListView1) as ViewGroup?)?.takeIf { it.childCount > 1 }?.getChildAt(1)
        }
        openDrawerRow(main, 2)
        assertShows("the results day pager") { main.onScreen(R.id.pager) }
        assertShows("the first meeting with results") {
            (main.onScreen(R.id.listView1) as ViewGroup?)?.takeIf { it.childCount > 1 }?.getChildAt(1)
        }
    }

    @Test
    fun loginFormHasItsToolbarOnTopAndItsFieldsBeforeTheButton() {
        // This screen is built directly rather than through startMain, so the clock is moved to
        // the real time here.
        clockToNow()
        val form = Robolectric.buildActivity(AuthenticatorActivity::class.java).setup().get()
        val views = listOf(R.id.my_awesome_toolbar, R.id.editText1, R.id.editText2, R.id.button1)
            .map { id -> assertShows(form.resources.getResourceEntryName(id)) { form.onScreen(id) } }
        assertOneUnderAnother("toolbar, email, password, log in", views)
    }

    @Test
    fun watchScreenShowsTheLiveTileWithItsLoginButtonAndPlayIcon() {
        val main = startMain()
        openDrawerRow(main, 4)
        assertShows("the live tile") { main.onScreen(R.id.liveVideoPlayerLayout) }
        assertShows("the live tile's login button") { main.onScreen(R.id.loginButton) }
        // A missing drawable counts as width 0, so the play icon must be set and have a width of
        // its own.
        assertTrue((main.findViewById<ImageView>(R.id.playImageView).drawable?.intrinsicWidth ?: 0) > 0)
        assertShows("the latest replays") { main.onScreen(R.id.lastReplaysPager) }
    }
}
