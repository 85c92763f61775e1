/*
 * Shows one racecard's markets as swipeable pages, with one tab per TabMarket value. newInstance
 * packs the race fields and extra mode into a RaceCardMarketModel bundle and adds the serialized
 * racecard. onCreate unpacks them into the fields, and onViewCreated hands them to a
 * RacecardMarketAdapter that backs the pager. The companion also keeps the last racecard passed
 * in, which all instances share.
 */
package watch.horseraces.fragment.racecard

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import watch.horseraces.R
import watch.horseraces.adapter.RacecardMarketAdapter
import watch.horseraces.core.utils.BundleUtils
import watch.horseraces.databinding.FragmentRacecardMarketsBinding
import watch.horseraces.logic.enums.TabMarket
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode
import watch.horseraces.logic.model.ui_models.RaceCardMarketModel
import watch.horseraces.ui.utils.fragment.viewBinding

@AndroidEntryPoint
class RacecardMarketsFragment : Hilt_RacecardMarketsFragment(R.layout.fragment_racecard_markets) {
    private val binding: FragmentRacecardMarketsBinding by viewBinding(FragmentRacecardMarketsBinding::bind)

    /**
     * Rebuilt in setupView each time a view is created; nothing else in this class reads it after
     * that.
     */
    private var racecardMarketAdapter: RacecardMarketAdapter? = null
    private var raceId: String? = null
    private var racecardTime: String? = null
    private var racecourseAbbr: String? = null
    private var racecardBehaviorExtraMode: RacecardBehaviorExtraMode? = null
    private var racecard: Racecard? = null

    companion object {
        private const val RACECARD = "racecard"

        /**
         * The racecard passed to the most recent newInstance call; each instance reads its own
         * from its arguments.
         */
        private var racecard: Racecard? = null

        /**
         * Returns the shared copy, which is null before any newInstance call and may belong to a
         * later instance than the caller's.
         */
        fun getRacecard(): Racecard? {
            return racecard
        }

        /**
         * The race fields come from the parameters, not from the racecard, so they can differ from
         * the racecard's own values.
         */
        fun newInstance(
            raceId: String?,
            racecardTime: String?,
            raceCourseName: String?,
            courseAbbr: String?,
            racecard: Racecard?,
            extraMode: RacecardBehaviorExtraMode?
        ): RacecardMarketsFragment {
            Companion.racecard = racecard
            val model: RaceCardMarketModel =
                RaceCardMarketModel.builder().raceId(raceId).raceCardTime(racecardTime)
                    .raceCourceName(raceCourseName).raceCourceAbbr(courseAbbr)
                    .extraMode(extraMode).build()
            val fragment = RacecardMarketsFragment()
            // The race fields, the extra mode and the racecard go into the arguments; onCreate
            // reads them back.
            fragment.arguments = BundleUtils.toBundle(model).apply { putSerializable(RACECARD, racecard) }
            return fragment
        }

        fun newInstance(
            racecard: Racecard?,
            extraMode: RacecardBehaviorExtraMode?
        ): RacecardMarketsFragment {
            Companion.racecard = racecard
            // A null racecard gives a model whose race fields are all null, with only the extra
            // mode set.
            val model: RaceCardMarketModel = if (racecard != null) {
                RaceCardMarketModel.builder().raceId(racecard.raceId)
                    .raceCardTime(racecard.time).raceCourceName(racecard.courseName)
                    .raceCourceAbbr(racecard.courseAbbr).extraMode(extraMode)
                    .build()
            } else {
                RaceCardMarketModel.builder().raceId(null)
                    .raceCardTime(null).raceCourceName(null)
                    .raceCourceAbbr(null).extraMode(extraMode)
                    .build()
            }
            val fragment = RacecardMarketsFragment()
            fragment.arguments = BundleUtils.toBundle(model).apply { putSerializable(RACECARD, racecard) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Without this model the race fields stay null, while the racecard below is still
            // read.
            val model: RaceCardMarketModel? =
                requireArguments().getParcelable("ATR_BUNDLE_KEY")
            if (model != null) {
                raceId = model.raceId()
                racecardTime = model.raceCardTime()
                racecourseAbbr = model.raceCourceAbbr()
                racecourseAbbr = model.raceCourceAbbr()
                racecardBehaviorExtraMode = model.extraMode()
            }
            // The nullable cast lets a missing entry yield null instead of throwing.
            racecard = requireArguments().getSerializable(RACECARD) as Racecard?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * Only the view is torn down here, so onCreate does not run again if the fragment returns from
     * the back stack. The next setupView then passes None rather than the mode from the arguments.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        racecardBehaviorExtraMode = RacecardBehaviorExtraMode.None
    }

    private fun setupView() {
        // Each !! throws if the racecard or the matching argument field is null.
        racecardMarketAdapter = RacecardMarketAdapter(
            this,
            racecard!!,
            raceId!!,
            racecardTime!!,
            racecourseAbbr!!,
            racecardBehaviorExtraMode!!
        )
        binding.pagerMarkets.adapter = racecardMarketAdapter
        // Keep every market page alive off screen.
        binding.pagerMarkets.offscreenPageLimit = TabMarket.values().size - 1
        // Position maps straight to TabMarket.values(), so the adapter's page order must follow
        // the enum's declaration order.
        TabLayoutMediator(binding.tabMarkets, binding.pagerMarkets) { tab, position ->
            val page: TabMarket = TabMarket.values()[position]
            tab.setText(page.title)
            // Only the tab view is hidden; the page still keeps its position in the pager.
            if (page === TabMarket.OTHER_MARKETS || page === TabMarket.MARKET_MOVERS)
                tab.view.visibility = View.GONE
        }.attach()
    }
}
