/*
 * Shows one horse's prices across bookmakers in a list, with a progress bar, the horse's name and
 * silk, an update time and a banner ad. It reads the race id, horse, market file and optional mode
 * from its arguments and asks the view model to load. Each list state it observes replaces the
 * adapter rows, asks for balances of bookmakers the user has a session with, and may open one bet
 * slip automatically. A tap, from the list or from that automatic path, goes through onBetClick.
 * That method either refuses when there is no price, sends the user to login, or opens the bet
 * builder.
 */
package watch.horseraces.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.smartadserver.android.library.ui.SASBannerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import watch.horseraces.R
import watch.horseraces.activities.AccountManagerActivity
import watch.horseraces.activities.BetBuilderActivity
import watch.horseraces.adapter.recyclerview.BookmakerOddsAdapter
import watch.horseraces.fragment.racecard.SilkUtils
import watch.horseraces.logic.enums.SmartAdsPlace
import watch.horseraces.logic.model.model.RaceOddsHorse
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.RacecardHorse
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode
import watch.horseraces.ui.utils.SmartAdsManager
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.viewmodel.BetBuilderViewModel
import watch.horseraces.viewmodel.BookmakerOddsItem
import watch.horseraces.viewmodel.BookmakerSelectorViewModel
import watch.horseraces.viewmodel.BookmakerServices

/**
 * The prices of one horse with every bookmaker that prices it, longest first, with the balance of
 * each account the user is logged in to. Choosing a price opens the bet slip when the user is
 * logged in with that bookmaker, else the bookmaker's login.
 */
@AndroidEntryPoint
class BookmakerSelectorFragment : Hilt_BookmakerSelectorFragment(R.layout.fragment_bookmaker_selector) {

    /**
     * Field-injected by Hilt on attach, so it is available by the time onViewCreated runs.
     */
    @Inject
    lateinit var smartAdsManager: SmartAdsManager

    private val viewModel by viewModels<BookmakerSelectorViewModel>()
    /**
     * Created with the fragment and kept across view recreation; its row clicks call onBetClick.
     */
    private val adapter = BookmakerOddsAdapter(::onBetClick)
    /**
     * Replaced by the racecard of each observed list state; stays null until the first one
     * arrives, and is passed on to the bet builder.
     */
    private var racecard: Racecard? = null
    /**
     * Makes the automatic bet-slip opening happen once. It is saved in onSaveInstanceState and
     * restored below, so recreating the view does not open it again.
     */
    private var wentStraightToBetBuilder = false

    /**
     * Read from the arguments on each access; yields null when the argument is missing or of
     * another type. Either this or raceOddsHorse may be the only one supplied.
     */
    private val horse get() = arguments?.getSerializable(HORSE) as? RacecardHorse
    private val raceOddsHorse get() = arguments?.getSerializable(RACE_ODDS_HORSE) as? RaceOddsHorse

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh start has no saved state, so the flag is false.
        wentStraightToBetBuilder = savedInstanceState?.getBoolean(WENT_STRAIGHT) ?: false
        val progress = view.findViewById<ProgressBar>(R.id.selectorProgressBar)
        view.findViewById<RecyclerView>(R.id.bookmakerOddsRecyclerView).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        // Uses the racecard horse's name when present, else the odds horse's name.
        view.findViewById<TextView>(R.id.selectorHorseNameTextView).text = horse?.horseName ?: raceOddsHorse?.name
        view.findViewById<TextView>(R.id.selectorUpdatedTextView).text = arguments?.getString(UPDATED)
        SilkUtils.loadSilk(horse, view.findViewById<ImageView>(R.id.selectorSilkImageView))
        smartAdsManager.showBannerAd(view.findViewById<SASBannerView>(R.id.selectorBannerView), SmartAdsPlace.RACECARD_STICKY)

        // Observers are tied to viewLifecycleOwner so they stop with the view rather than the
        // fragment.
        viewModel.showProgressDialog.observe(viewLifecycleOwner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        // Each emission refreshes rows and balances and may trigger the one automatic bet slip.
        viewModel.bookmakersOddsList.observe(viewLifecycleOwner) { state ->
            racecard = state.raceCard
            adapter.setOdds(state.oddsList)
            showBalances(state.oddsList)
            goStraightToBetBuilderIfAsked(state.oddsList)
        }
        // Nothing is loaded without a race id; the horse id prefers the racecard horse's and may
        // be null when neither horse argument is set.
        arguments?.getString(RACE_ID)?.let { raceId ->
            viewModel.loadData(raceId, horse?.horseId ?: raceOddsHorse?.id, arguments?.getString(MARKET_FILE))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Carries the once-only flag through recreation.
        outState.putBoolean(WENT_STRAIGHT, wentStraightToBetBuilder)
    }

    private fun showBalances(items: List<BookmakerOddsItem>) {
        // Detached fragments request no balances.
        val context = context ?: return
        val preferences = BookmakerServices.preferences(context)
        // distinct keeps to one balance request per bookmaker even when it has several rows, and
        // only bookmakers with a stored session are asked. A reply is shown only if it has an
        // amount and the view still exists, since it may arrive after the view is gone.
        items.map { it.bookieBrand }.distinct()
            .filter { BookmakerServices.session(preferences, it) != null }
            .forEach { brand ->
                BookmakerServices.requestBalance(context, brand) { amount, currency ->
                    if (amount != null && view != null) adapter.updateBalance(BookmakerServices.formatBalance(amount, currency), brand)
                }
            }
    }

    /** An article's "bet now" names the bookmaker: its bet slip opens once, as if tapped. */
    private fun goStraightToBetBuilderIfAsked(items: List<BookmakerOddsItem>) {
        // Does nothing unless the MODE argument is the go-straight-to-bet-builder mode.
        val mode = arguments?.getSerializable(MODE) as? RacecardBehaviorExtraMode.GoStraightToBetBuilder ?: return
        if (wentStraightToBetBuilder) return
        // Picks the first row whose bookmaker fid matches the mode's selection. If no row matches
        // in this emission the flag stays false, so a later emission can still open it.
        items.firstOrNull { it.bookieBrand.fid == mode.selection.bookieFid }?.let {
            // Set before the click so the opening counts as done even when onBetClick returns
            // early for a row with no price.
            wentStraightToBetBuilder = true
            onBetClick(it)
        }
    }

    private fun onBetClick(item: BookmakerOddsItem) {
        val context = context ?: return
        // A row without a selection can still be bet on only at SP; otherwise the user is told
        // there is no price.
        if (item.selection == null && !item.isSpPrice) {
            Toaster.showShortToast(context, getString(R.string.selector_no_price))
            return
        }
        // No stored session for this bookmaker opens its login; with one, the bet builder opens
        // with the row, the last racecard seen and the subtitle argument.
        if (BookmakerServices.session(BookmakerServices.preferences(context), item.bookieBrand) == null) {
            AccountManagerActivity.openLogin(context, AccountManagerActivity.accountKeyOf(item.bookieBrand))
        } else {
            BetBuilderActivity.launchActivity(context, BetBuilderViewModel(item, racecard, arguments?.getString(SUBTITLE)))
        }
    }

    /**
     * Argument keys the caller fills in; WENT_STRAIGHT is private because it is used only for
     * saved state.
     */
    companion object {
        const val HORSE = "horse"
        const val SUBTITLE = "subtitle"
        const val RACE_ID = "raceId"
        const val UPDATED = "updated"
        const val MARKET_FILE = "marketFile"
        const val RACE_ODDS_HORSE = "raceOddsHorse"
        const val MODE = "mode"
        private const val WENT_STRAIGHT = "wentStraightToBetBuilder"
    }
}
