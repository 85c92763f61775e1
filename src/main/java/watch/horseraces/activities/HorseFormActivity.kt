/*
 * Shows the form of the runners in one race, in a pager opened at a chosen runner. launchActivity
 * serialises the racecard and position to JSON in SharedPrefDataSource instead of putting them in
 * the Intent. onCreate reads that JSON back and uses it to fill the race time and course, the
 * pager and the race summary line, and then shows a banner ad. The stored JSON is one shared slot,
 * so the most recent launch decides what every later onCreate shows, including one after
 * recreation.
 */
package watch.horseraces.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import util.android.util.DateUtils
import watch.horseraces.R
import watch.horseraces.adapter.HorseFormFragmentAdapter
import watch.horseraces.databinding.ActivityHorseFormBinding
import watch.horseraces.logic.SharedPrefDataSource
import watch.horseraces.logic.enums.SmartAdsPlace
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.ui_models.HorseFormModel
import watch.horseraces.ui.utils.SmartAdsManager

@AndroidEntryPoint
class HorseFormActivity : Hilt_HorseFormActivity() {

    private lateinit var binding: ActivityHorseFormBinding

    @Inject
    lateinit var smartAdsManager: SmartAdsManager

    companion object {
        /**
         * The feed's race times are parsed as London time.
         */
        const val timeZoneId = "Europe/London"

        @JvmStatic
        fun launchActivity(context: Context, racecard: Racecard, position: Int) {
            val data = HorseFormModel(racecard, position)
            // Written before the activity starts, because onCreate reads the value back instead of
            // reading Intent extras.
            SharedPrefDataSource.setHorseFormModel(Gson().toJson(data))

            context.startActivity(
                    Intent(
                            context, HorseFormActivity::class.java
                    )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHorseFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prepareActionBar()

        val input = Gson().fromJson(
                SharedPrefDataSource.getHorseFormJson(), HorseFormModel::class.java
        )

        prepareTimeAndCourse(input.racecard)
        prepareAdapter(input.racecard, input.position)
        prepareRaceDetails(input.racecard)

        prepareAdBanner()
    }

    private fun prepareAdBanner() {
        smartAdsManager.showBannerAd(binding.sbvFormBanner, SmartAdsPlace.FORM)
    }

    private fun prepareTimeAndCourse(racecard: Racecard) {
        // The racecard time is parsed as an Atom-style date string in the London zone, then
        // formatted as a medium-length time.
        val raceTime: Date = DateUtils.parseAtomDate(racecard.time, TimeZone.getTimeZone(timeZoneId))
        val formattedRaceTime = DateUtils.formatTime(raceTime, DateFormat.MEDIUM)

        binding.tvRaceTime.text = formattedRaceTime
        binding.tvRaceCourse.text = racecard.courseName
    }

    private fun prepareAdapter(racecard: Racecard, position: Int?) {
        val adapter = HorseFormFragmentAdapter(supportFragmentManager, racecard)
        binding.pager.adapter = adapter
        // Throws IllegalArgumentException if the deserialised position is null.
        binding.pager.currentItem = requireNotNull(position)
    }

    private fun prepareRaceDetails(racecard: Racecard) {
        // The trim predicate strips spaces and control characters; for example, 8 runners and " 1m
        // 2f " give "8 run | 1m 2f | ".
        var raceDetails = "${racecard.runners} run | ${racecard.distanceString.trim { it <= ' ' }} | "
        // Going text that is empty, null or the literal word "null" in any case is left out.
        if (!racecard.raceGoing.isNullOrEmpty() && !racecard.raceGoing.equals(
                        "null", true
                )
        ) {
            raceDetails += "${racecard.raceGoing} | "
        }

        if (racecard.raceType != null) {
            // A raceType of 4 adds "Class 4 | ".
            raceDetails += "Class ${racecard.raceType} | "
        }

        // Eligibility ends the line with no trailing separator, as in "8 run | 1m 2f | Good |
        // Class 4 | 3yo+".
        raceDetails += racecard.eligibility
        binding.tvRaceDetails.text = raceDetails
    }

    private fun prepareActionBar() {
        setSupportActionBar(binding.myAwesomeToolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setDisplayUseLogoEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
            setLogo(R.drawable.logo)
            setBackgroundDrawable(
                    ResourcesCompat.getDrawable(
                            resources, R.color.actionbar, null
                    )
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up closes the screen directly instead of going through back handling.
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true with no items inflated means the menu is shown but stays empty.
        return true
    }
}
