package watch.horseraces.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import watch.horseraces.fragment.RaceMarketMoversFragment
import watch.horseraces.fragment.racecard.OtherMarketsFragment
import watch.horseraces.fragment.racecard.RacecardFragment
import watch.horseraces.logic.enums.TabMarket
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode

class RacecardMarketAdapter(
        rootFragment: Fragment,
        private val raceCardSource: Racecard,
        private val raceId: String,
        private val raceCardTime: String,
        private val courseAbbr: String,
        private val racecardBehaviorExtraMode: RacecardBehaviorExtraMode
) : FragmentStateAdapter(rootFragment) {

    /**
     * Follows the enum, so adding a TabMarket value also needs a branch in createFragment.
     */
    override fun getItemCount(): Int = TabMarket.values().size

    /**
     * One page per tab in TabMarket declaration order, so a page position equals the tab's
     * ordinal. createFragment builds a new instance on every call.
     */
    override fun createFragment(position: Int): Fragment = when (TabMarket.values()[position]) {
        TabMarket.MAIN_MARKET -> RacecardFragment()
        TabMarket.OTHER_MARKETS -> OtherMarketsFragment()
        TabMarket.MARKET_MOVERS -> RaceMarketMoversFragment()
    }
}
