/*
 * Takes the race JSON, racecard and race id from the intent that launch() builds. It hands them to
 * FullResultFragment.newInstance inside the shared screen host, with the course name as the
 * toolbar title.
 */
package watch.horseraces.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import watch.horseraces.fragment.FullResultFragment
import watch.horseraces.logic.model.model.Racecard

/**
 * The full result of a past race, opened from a horse's form: [FullResultFragment] with the race
 * (as JSON), its racecard and its id.
 */
@AndroidEntryPoint
class FullResultsActivity : Hilt_FullResultsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not a Racecard, gives null. The title is then empty and
        // the fragment gets a null racecard.
        val racecard = intent.getSerializableExtra(RACECARD) as? Racecard
        hostInContainer(racecard?.courseName, savedInstanceState) {
            FullResultFragment.newInstance(intent.getStringExtra(RACE), racecard, intent.getStringExtra(RACE_ID))
        }
    }

    /**
     * These keys are shared by launch() and onCreate(), so renaming one side alone leaves the
     * extras unread.
     */
    companion object {
        private const val RACE = "race"
        private const val RACECARD = "racecard"
        private const val RACE_ID = "raceId"

        @JvmStatic
        fun launch(context: Context, raceJson: String, racecard: Racecard?, raceId: String) {
            context.startActivity(
                Intent(context, FullResultsActivity::class.java)
                    .putExtra(RACE, raceJson)
                    .putExtra(RACECARD, racecard)
                    .putExtra(RACE_ID, raceId)
            )
        }
    }
}
