/*
 * Hosts a race-card screen for one meeting. A header pager lists the meeting's races, and two tab
 * rows sit under it: the race-card row and a market row that shows only under the race-card tab.
 * Each tab choice swaps a new content fragment into one container. The view model feeds two
 * streams. The header meeting stream rebuilds the pager wiring and requests data for the race on
 * the selected page. The response stream hides tabs whose data is missing or failed, falls back to
 * the first tabs, and then reloads content for whatever is selected.
 */
package watch.horseraces.fragment.racecard

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import watch.horseraces.R
import watch.horseraces.adapter.RacecardHeaderAdapter
import watch.horseraces.core.utils.BundleUtils
import watch.horseraces.databinding.FragmentRacecardTabsBinding
import watch.horseraces.fragment.OfferFragment
import watch.horseraces.fragment.RaceMarketMoversFragment
import watch.horseraces.logic.enums.SmartAdsPlace
import watch.horseraces.logic.enums.TabMarket
import watch.horseraces.logic.enums.TabRaceCard
import watch.horseraces.logic.model.fixture.FixtureMeeting
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode
import watch.horseraces.logic.model.ui_models.RaceCardTabsModel
import watch.horseraces.ui.utils.SmartAdsManager
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.util.OnPageChangeListenerAdapter
import watch.horseraces.util.onTabSelected
import watch.horseraces.util.replaceFragment
import watch.horseraces.viewmodel.RaceCardTabsViewModel

@AndroidEntryPoint
class RacecardTabsFragment
    : Hilt_RacecardTabsFragment(R.layout.fragment_racecard_tabs)
{
    @Inject
    lateinit var smartAdsManager: SmartAdsManager

    // Filled from the arguments' extraMode in onViewCreated and handed to each new main-market
    // RacecardFragment.
    private var racecardBehaviorExtraMode: RacecardBehaviorExtraMode =
        RacecardBehaviorExtraMode.None

    private val viewModel: RaceCardTabsViewModel by viewModels()

    private val binding: FragmentRacecardTabsBinding by viewBinding { FragmentRacecardTabsBinding.bind(it) }

    // Kept so the next headerMeetings emission can remove this listener before adding a new one.
    // Otherwise listeners for older meetings would pile up, and each page change would request
    // data once per listener.
    private var headerPageListener: OnPageChangeListenerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe()

        with(binding) {
            tabRacecard.onTabSelected {
                // Tab positions are read as enum ordinals, so the tab row must list its tabs in
                // TabRaceCard order and the selected position must be a valid index into values().
                val position = TabRaceCard.values()[tabRacecard.selectedTabPosition]
                when (position) {
                    TabRaceCard.RACECARD -> {
                        tabMarkets.visibility = View.VISIBLE
                        // Going back to the race card resets the market row to its first tab and
                        // also loads main-market content directly.
                        binding.tabMarkets.selectTab(binding.tabMarkets.getTabAt(0))
                        selectMainMarketTab()
                    }
                    TabRaceCard.PREDICTOR -> {
                        tabMarkets.isGone = true
                        selectPredictorTab()
                    }
                    TabRaceCard.TIPS -> {
                        tabMarkets.isGone = true
                        selectTipsTab()
                    }
                    TabRaceCard.OFFERS -> {
                        tabMarkets.isGone = true
                        // Offers need the current meeting; if headerMeetings holds no value yet,
                        // the tab switch shows nothing new.
                        viewModel.headerMeetings.value?.let { it -> selectOffersTab(it) }
                    }
                    else -> {}
                }
            }
            tabMarkets.onTabSelected {
                val position = TabMarket.values()[binding.tabMarkets.selectedTabPosition]
                when (position) {
                    TabMarket.MAIN_MARKET -> selectMainMarketTab()
                    TabMarket.OTHER_MARKETS -> selectOtherMarketsTab()
                    TabMarket.MARKET_MOVERS -> selectMarketMoversTab()
                    else -> {}
                }
            }
        }

        // The same model is read again in the headerMeetings observer to restore the header page.
        arguments?.getParcelable<RaceCardTabsModel>("ATR_BUNDLE_KEY")
            ?.let { saveArgs ->
                saveArgs.extraMode().let {
                    racecardBehaviorExtraMode = it
                }
                viewModel.parseArguments(saveArgs)
            }

        // The sticky banner goes into its own view, separate from the tab content container.
        smartAdsManager.showBannerAd(binding.bannerRacecardTabs, SmartAdsPlace.RACECARD_STICKY)
    }

    // The indicator shows if the whole meeting or the race at this page is abandoned. Example: a
    // meeting that is not abandoned, with 3 races where race 1 is abandoned, gives visible at
    // position 1. Position 5 is out of range, so only the meeting flag counts. A null meeting
    // gives hidden.
    private fun showOrHideAbandoned(meeting: FixtureMeeting?, position: Int) {
        var showAbandon = (meeting?.isAbandoned ?: false)
        if (meeting != null && position < meeting.races.size) {
            showAbandon = showAbandon or meeting.races[position].isAbandoned
        }
        binding.abandonIndicator.isVisible = showAbandon
    }

    private fun observe() {
        viewModel.showProgressDialog.observe(viewLifecycleOwner) { show ->
            showModalProgress = show
        }
        // Each emission rewires the header. It swaps the page listener for one bound to this
        // meeting and sets a fresh adapter when the meeting is non-null. It then rebinds the arrow
        // clicks and restores the page from the arguments.
        viewModel.headerMeetings.observe(viewLifecycleOwner) { meeting ->

            headerPageListener?.let { binding.header.removeOnPageChangeListener(it) }
            val listener =
                object : OnPageChangeListenerAdapter() {
                    override fun onPageSelected(position: Int) {
                        showOrHideAbandoned(meeting, position)

                        // With no adapter, lastPosition is 0, so the right arrow stays hidden.
                        // Example: with 4 races, position 3 shows the left arrow and hides the
                        // right one.
                        val lastPosition = if (binding.header.adapter != null) {
                            binding.header.adapter!!.count - 1
                        } else {
                            0
                        }

                        binding.textLeft.isVisible = position > 0
                        binding.textRight.isVisible = position < lastPosition

                        // The view model gets a null race id when the page has no matching race,
                        // but requestData is skipped in that case.
                        viewModel.setHeaderRaceId(meeting?.races?.getOrNull(position)?.raceId)

                        meeting?.races?.getOrNull(position)?.let {
                            viewModel.requestData(it.raceId.toString())
                        }
                    }
                }
            headerPageListener = listener
            binding.header.addOnPageChangeListener(listener)

            // A null meeting leaves whatever adapter was set before.
            if (meeting != null) {
                val headerAdapter = RacecardHeaderAdapter(meeting)
                binding.header.adapter = headerAdapter
            }

            binding.textRight.setOnClickListener {
                // The page listener hides each arrow at its end of the pager, so these clicks move
                // within the adapter's range.
                binding.header.setCurrentItem(binding.header.currentItem + 1, true)
            }

            binding.textLeft.setOnClickListener {
                binding.header.setCurrentItem(binding.header.currentItem - 1, true)
            }

            // The page comes from the view model's reading of the arguments. The abandon indicator
            // is updated here as well, because the listener only runs on a page change.
            arguments?.getParcelable<RaceCardTabsModel>("ATR_BUNDLE_KEY")?.let {
                binding.header.setCurrentItem(
                    viewModel.getCurrentPosition(
                        it
                    )
                )
                showOrHideAbandoned(meeting, binding.header.currentItem)
            }
        }

        // Every new state re-checks all three optional tabs. Hiding any of them resets both rows
        // to their first tabs, so a user never stays on a tab that just disappeared.
        viewModel.racecardTabsResponses.observe(viewLifecycleOwner) { state ->
            val marketMoversState = state?.marketMovers
            val racecardState = state?.racecard
            val predictorState = state?.predictor
            val racecardOddsState = state?.racecardOdds
            val marketTabsState = state?.marketTabsResponse?.value?.marketTabs
            // A null or empty market tab list hides Other Markets.
            if (marketTabsState.isNullOrEmpty()) {
                binding.tabMarkets.getTabAt(TabMarket.OTHER_MARKETS.ordinal)?.view?.isGone = true
                defaultTabSelection()
            } else {
                binding.tabMarkets.getTabAt(TabMarket.OTHER_MARKETS.ordinal)?.view?.isVisible = true
            }

            // Market movers are hidden if any of three responses failed: market movers, racecard
            // or odds.
            if (
                marketMoversState?.error != null
                || racecardState?.error != null
                || racecardOddsState?.error != null
            ) {
                defaultTabSelection()
                binding.tabMarkets.getTabAt(TabMarket.MARKET_MOVERS.ordinal)?.view?.isGone = true
            } else {
                binding.tabMarkets.getTabAt(TabMarket.MARKET_MOVERS.ordinal)?.view?.isVisible = true
            }

            // The predictor tab is shown only when the predictor response carries a value.
            if (predictorState?.value != null) {
                binding.tabRacecard.getTabAt(TabRaceCard.PREDICTOR.ordinal)?.view?.isVisible = true
            } else {
                defaultTabSelection()
                binding.tabRacecard.getTabAt(TabRaceCard.PREDICTOR.ordinal)?.view?.isGone = true
            }

            // Tips depend on the racecard's verdicts; null or empty verdicts hide the tab.
            if (racecardState?.value?.verdicts.isNullOrEmpty()) {
                defaultTabSelection()
                binding.tabRacecard.getTabAt(TabRaceCard.TIPS.ordinal)?.view?.isGone = true
            } else {
                binding.tabRacecard.getTabAt(TabRaceCard.TIPS.ordinal)?.view?.isVisible = true
            }

            // Re-applies the current selection, so every response emission rebuilds the content
            // fragment. After a reset this selection is the first tab of each row.
            when (TabRaceCard.values()[binding.tabRacecard.selectedTabPosition]) {
                TabRaceCard.RACECARD -> {
                    when (TabMarket.values()[binding.tabMarkets.selectedTabPosition]) {
                        TabMarket.MAIN_MARKET -> selectMainMarketTab()
                        TabMarket.OTHER_MARKETS -> selectOtherMarketsTab()
                        TabMarket.MARKET_MOVERS -> selectMarketMoversTab()
                        else -> {}
                    }
                }
                TabRaceCard.PREDICTOR -> selectPredictorTab()
                TabRaceCard.TIPS -> selectTipsTab()
                TabRaceCard.OFFERS -> {
                    viewModel.headerMeetings.value?.also { meeting ->
                        selectOffersTab(meeting)
                    }
                }
                else -> {}
            }
        }
    }

    // Selects the first tab in both rows; the tab listeners set in onViewCreated react to this.
    private fun defaultTabSelection() {
        binding.tabRacecard.selectTab(binding.tabRacecard.getTabAt(0))
        binding.tabMarkets.selectTab(binding.tabMarkets.getTabAt(0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared together with the view. The next onViewCreated reads it again from the
        // arguments.
        racecardBehaviorExtraMode = RacecardBehaviorExtraMode.None
    }

    private fun selectPredictorTab() {
        val predictorFragment = RacecardPredictorFragment()
        // Content fragments go through this fragment's child fragment manager into its
        // container id, so each tab switch replaces the previous content.
        childFragmentManager.replaceFragment(
            predictorFragment,
            binding.containerFragment.id
        )
    }

    private fun selectTipsTab() {
        val tipFragment = RacecardTipsFragment()
        childFragmentManager.replaceFragment(
            tipFragment,
            binding.containerFragment.id
        )
    }

    private fun selectMainMarketTab() {
        val mainMarketFragment = RacecardFragment.newInstance(racecardBehaviorExtraMode)
        childFragmentManager.replaceFragment(
            mainMarketFragment,
            binding.containerFragment.id
        )
    }

    // Does nothing when the market tabs response has no value, so the current content stays.
    private fun selectOtherMarketsTab() {
        val marketTabsState = viewModel.racecardTabsResponses.value?.marketTabsResponse
        if (marketTabsState?.value != null) {
            val otherMarketFragment = OtherMarketsFragment()
            childFragmentManager.replaceFragment(
                otherMarketFragment,
                binding.containerFragment.id
            )
        }
    }

    private fun selectMarketMoversTab() {
        val marketMoversFragment = RaceMarketMoversFragment()
        childFragmentManager.replaceFragment(
            marketMoversFragment,
            binding.containerFragment.id
        )
    }

    // Builds the offer parameters from the meeting and the loaded racecard. The race is found by
    // comparing each race id, as a string, with the racecard's raceId. Example: raceId "123"
    // matches the race whose raceId is 123. If no racecard is loaded yet, RACEID, RACETYPE and
    // TRACKTYPE stay null.
    private fun selectOffersTab(meeting: FixtureMeeting) {
        val racecardState = viewModel.racecardTabsResponses.value?.racecard
        val racecardResponse = racecardState?.value

        val race = meeting.races.firstOrNull {
            it.raceId.toString() == racecardResponse?.raceId
        }

        val mapParameters = HashMap<String, String?>()
        mapParameters["MEETINGID"] = meeting.meetingId.toString()
        mapParameters["RACEID"] = racecardResponse?.raceId
        mapParameters["COURSEID"] = meeting.courseId.toString()
        mapParameters["RACETYPE"] = race?.raceType
        mapParameters["TRACKTYPE"] = race?.trackType

        val offerFragment = OfferFragment.newInstance(mapParameters)
        childFragmentManager.replaceFragment(
            offerFragment,
            binding.containerFragment.id
        )
    }

    companion object {
        /**
         * Packs the ids, the header position, the fixture date as epoch milliseconds and the extra
         * mode into a RaceCardTabsModel, then sets it as the fragment's arguments through
         * BundleUtils. onViewCreated and the header observer read the model back from the
         * arguments under ATR_BUNDLE_KEY.
         */
        fun newInstance(
            meetingId: String?,
            raceId: String?,
            position: Int,
            fixtureDate: Date,
            extraMode: RacecardBehaviorExtraMode?
        ): RacecardTabsFragment {
            val arguments = RaceCardTabsModel.builder()
                .meetingId(meetingId)
                .raceId(raceId)
                .position(position)
                .fixtureDate(fixtureDate.time)
                .extraMode(extraMode)
                .build()
            val fragment = RacecardTabsFragment()
            fragment.arguments = BundleUtils.toBundle(arguments)
            return fragment
        }
    }
}
