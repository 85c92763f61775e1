/*
 * Hosts the bet-building screen by handing a caller's BetBuilderViewModel to a BetBuilderFragment.
 * launchActivity stores the model in a companion field and then starts the activity. onCreate
 * reads that field and gives the model to either a new fragment or the one the fragment manager
 * restored. The field is shared by every instance and is cleared only when the activity finishes
 * for good. Other lifecycle hooks refresh a bookmaker token on resume, bracket analytics sessions
 * between start and stop, and forward activity results to the fragment.
 */
package watch.horseraces.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.flurry.android.FlurryAgent
import dagger.hilt.android.AndroidEntryPoint
import util.android.crypt.SecurePreferences
import watch.horseraces.AnalyticsTrackers
import watch.horseraces.R
import watch.horseraces.fragment.betslip.BetBuilderFragment
import watch.horseraces.logic.rx.IonClient
import watch.horseraces.viewmodel.BetBuilderViewModel

@AndroidEntryPoint
class BetBuilderActivity : Hilt_BetBuilderActivity() {

    companion object {
        /**
         * Static, so it outlives activity recreation within the same process; if launchActivity
         * was not called in this process, the fragment receives null.
         */
        private var betBuilderViewModel: BetBuilderViewModel? = null

        fun launchActivity(context: Context, viewModel: BetBuilderViewModel) {
            // Must be assigned before startActivity, because onCreate reads it.
            Companion.betBuilderViewModel = viewModel
            context.startActivity(Intent(context, BetBuilderActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bet_builder)

        val myToolbar = findViewById<Toolbar>(R.id.my_awesome_toolbar)
        setSupportActionBar(myToolbar)

        supportActionBar?.title = "Place a bet"
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself and the view model is handed to the restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(
                            R.id.container,
                            BetBuilderFragment().also {
                                it.viewModel = betBuilderViewModel
                            }
                    )
                    .commit()
        } else {
            (supportFragmentManager.findFragmentById(R.id.container) as? BetBuilderFragment)?.viewModel = betBuilderViewModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change destroys the activity without finishing it, so the model is kept
        // for the recreated instance and dropped only on a real exit.
        if (isFinishing) {
            betBuilderViewModel = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragmentById = supportFragmentManager.findFragmentById(R.id.container)
        // The fragment in the container gets every result, whatever the request code.
        fragmentById?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        val encryptedPreferences = SecurePreferences(this, "fixldb.xml", "android_id", true)
        // A token refresh is attempted only when the encrypted preferences already hold a "bet365"
        // entry.
        if (encryptedPreferences.containsKey("bet365")) {
            IonClient.fetchTokenForBet365(this, encryptedPreferences)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow behaves like the system back button.
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTrackers.getInstance().activityStart(this)
        // This session start is paired with onEndSession in onStop.
        FlurryAgent.onStartSession(this, getString(R.string.flurry));
    }

    override fun onStop() {
        super.onStop()
        AnalyticsTrackers.getInstance().activityStop(this)
        FlurryAgent.onEndSession(this)
    }
}
