package watch.horseraces.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import watch.horseraces.R
import watch.horseraces.fragment.BookmakerSelectorFragment
import watch.horseraces.logic.model.model.RaceOddsHorse
import watch.horseraces.logic.model.model.RacecardHorse
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode

/**
 * One horse's prices across the bookmakers ([BookmakerSelectorFragment]), opened by a price tap.
 * The extras become the fragment's arguments.
 */
@AndroidEntryPoint
class BookmakerSelectorActivity : Hilt_BookmakerSelectorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostInContainer(getString(R.string.title_bookmaker_selector), savedInstanceState) {
            BookmakerSelectorFragment().apply { arguments = Bundle(intent.extras ?: Bundle()) }
        }
        supportActionBar?.subtitle = intent.getStringExtra(BookmakerSelectorFragment.SUBTITLE)
    }

    companion object {
        /**
         * [subtitle] names the race (time and course, so [courseAbbr] adds nothing), [updated] when
         * the prices were taken; [marketFile] picks another market's prices; [mode] may ask to open
         * the bet slip of one bookmaker straight away.
         */
        @JvmStatic
        fun launchActivity(
            context: Context?,
            horse: RacecardHorse?,
            subtitle: String?,
            raceId: String?,
            updated: String?,
            courseAbbr: String?,
            marketFile: String?,
            raceOddsHorse: RaceOddsHorse?,
            mode: RacecardBehaviorExtraMode,
        ) {
            context ?: return
            context.startActivity(
                Intent(context, BookmakerSelectorActivity::class.java)
                    .putExtra(BookmakerSelectorFragment.HORSE, horse)
                    .putExtra(BookmakerSelectorFragment.SUBTITLE, subtitle)
                    .putExtra(BookmakerSelectorFragment.RACE_ID, raceId)
                    .putExtra(BookmakerSelectorFragment.UPDATED, updated)
                    .putExtra(BookmakerSelectorFragment.MARKET_FILE, marketFile)
                    .putExtra(BookmakerSelectorFragment.RACE_ODDS_HORSE, raceOddsHorse)
                    .putExtra(BookmakerSelectorFragment.MODE, mode)
            )
        }
    }
}
