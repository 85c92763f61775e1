/*
 * Logs a user in, opens HorseSearchFormActivity for horse id "10010" and tracks the horse from its
 * form through the "horse_tracker" dialog, expecting a success toast that names the horse. It then
 * starts the main activity, opens the tracker from the account screen in drawer row 7, and checks
 * the comment and the frequency label with its remaining count. The same entry is edited through
 * "horse_tracker_edit", whose comment field must be prefilled, and is finally deleted after the
 * confirm dialog, leaving the recycler empty. Each step depends on the server state left by the
 * one before, so they run in this order within a single test.
 */
package watch.horseraces.myatr

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import watch.horseraces.BEN
import watch.horseraces.R
import watch.horseraces.TestServers
import watch.horseraces.activities.HorseSearchFormActivity
import watch.horseraces.clockToNow
import watch.horseraces.fragment.HorseFormFragment
import watch.horseraces.logIn
import watch.horseraces.openDrawerRow
import watch.horseraces.pressOnLatestDialog
import watch.horseraces.screenText
import watch.horseraces.startMain
import watch.horseraces.waitForText
import watch.horseraces.waitUntil

/** The horse tracker: a horse tracked from its form, then edited and deleted in the tracker list. */
@RunWith(RobolectricTestRunner::class)
class TrackerFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    @Test
    fun aHorseIsTrackedFromItsFormThenEditedAndDeletedInTheTracker() {
        logIn(BEN)
        clockToNow()
        // The horse is passed in the HORSE_ID_ARG extra. The track button only becomes visible
        // once the form has loaded, which is why the next line waits for it.
        val form = Robolectric.buildActivity(HorseSearchFormActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HorseSearchFormActivity::class.java)
                .putExtra(HorseFormFragment.HORSE_ID_ARG, "10010")).setup().get()
        assertTrue(waitUntil { form.findViewById<View>(R.id.track)?.visibility == View.VISIBLE })
        form.findViewById<View>(R.id.track).performClick()
        // The add dialog is found by its tag and can only be used once its view exists.
        assertTrue(waitUntil { form.supportFragmentManager.findFragmentByTag("horse_tracker")?.view != null })
        val add = form.supportFragmentManager.findFragmentByTag("horse_tracker")!!.requireView()
        // The name shown in the dialog is reused to match the toast, the tracker row and the final
        // check that the row is gone.
        val name = add.findViewById<TextView>(R.id.tvHorseName).text.toString()
        add.findViewById<EditText>(R.id.commentEditText).setText("Soft ground")
        add.findViewById<Spinner>(R.id.frequencySpinner).setSelection(1) // the next three races
        add.findViewById<View>(R.id.okButton).performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == form.getString(R.string.text_horse_addition_to_tracker_successful, name) })

        val main = startMain()
        openDrawerRow(main, 7)
        main.findViewById<View>(R.id.cl_atr_tracker).performClick()
        waitForText(main, name)
        // The label at index 1 of track_days, the same position chosen in the spinner. After a
        // fresh add the list shows it as the label followed by " (3 left)".
        val threeRaces = main.resources.getStringArray(R.array.track_days)[1]
        assertTrue(screenText(main).contains("Soft ground") && screenText(main).contains("$threeRaces (3 left)"))

        main.findViewById<View>(R.id.editIcon).performClick()
        // The edit dialog belongs to the tracker fragment's child fragment manager, not the
        // activity's, so the container fragment is fetched first.
        val tracker = main.supportFragmentManager.findFragmentById(R.id.container)!!
        assertTrue(waitUntil { tracker.childFragmentManager.findFragmentByTag("horse_tracker_edit")?.view != null })
        val edit = tracker.childFragmentManager.findFragmentByTag("horse_tracker_edit")!!.requireView()
        assertEquals("Soft ground", edit.findViewById<EditText>(R.id.commentEditText).text.toString())
        edit.findViewById<EditText>(R.id.commentEditText).setText("Any ground")
        edit.findViewById<View>(R.id.okButton).performClick()
        waitForText(main, "Any ground")

        main.findViewById<View>(R.id.deleteIcon).performClick()
        // Delete asks for confirmation, and the entry is removed only after the positive button is
        // pressed.
        pressOnLatestDialog(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitUntil { !screenText(main).contains(name) })
        // Beyond the name disappearing, the adapter count must drop to zero, so this user has no
        // tracked horse left on the list.
        assertEquals(0, main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.trackedHorsesRecycler).adapter!!.itemCount)
    }
}
