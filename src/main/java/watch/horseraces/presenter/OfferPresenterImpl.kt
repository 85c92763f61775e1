/*
 * Loads sign-up and trading offers from ATRClient, keeps those that are approved, have a bookie
 * brand and match the country segment, and hands both lists to the attached OfferView. Reading
 * signUpOffers starts the chain. The sign-up request runs first, and its termination starts the
 * trading request. Only the trading result or its error calls showOffers. Both requests append to
 * the two member lists that showOffers reads.
 */
package watch.horseraces.presenter

import android.content.Context
import android.provider.Settings
import timber.log.Timber
import util.android.crypt.SecurePreferences
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.logic.model.model.offer.domain.Offer
import watch.horseraces.logic.model.model.offer.domain.OfferType
import watch.horseraces.logic.model.model.offer.domain.SegmentOfferType
import watch.horseraces.logic.model.model.offer.mapper.mapToDomain
import watch.horseraces.logic.rx.ATRClient

/**
 * isoCountry is compared with the exact lowercase codes "gb" and "ie", so any other value,
 * including uppercase, keeps only Global offers.
 */
class OfferPresenterImpl(private val context: Context, private val tradeOfferMap: HashMap<String, String>?, val isoCountry: String) : OfferPresenter {

    /**
     * While the view is detached, every view call through ?. does nothing, but responses still
     * fill the lists.
     */
    private var view: OfferView? = null

    /**
     * These lists are only appended to, and the trading one is also sorted in place. showOffers
     * passes them to the view unchanged.
     */
    private val signUpOffersToShow = mutableListOf<Offer>()
    private val tradingOffersToShow = mutableListOf<Offer>()

    override fun attachView(view: OfferView) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    /**
     * Each read of this getter shows loading and starts a new request chain. It returns no offers.
     */
    override val signUpOffers: Unit
        get() {
            view?.showLoading()
            ATRClient.getSignUpOffers()
                    .doOnTerminate {
                        getTradingOffers()
                    }
                    .subscribe({
                        // A null response adds nothing, but the trading step still runs from
                        // doOnTerminate.
                        it?.run {
                            // Sorting by sequenceNumber happens before forEach, so each batch
                            // enters signUpOffersToShow in ascending order.
                            signUpOffers
                                    .asSequence()
                                    .map { it.mapToDomain(OfferType.SignUp) }
                                    .filter { it.bookieBrand != null && it.isApproved }
                                    .filter {
                                        // For example, a UkOnly offer passes when isoCountry is
                                        // "gb" and is dropped for "ie", while a Global offer
                                        // passes for any country.
                                        when (SegmentOfferType.getTypeValue(it.segment)) {
                                            SegmentOfferType.Global -> true
                                            SegmentOfferType.UkOnly -> isoCountry == "gb"
                                            SegmentOfferType.IrishOnly -> isoCountry == "ie"
                                        }
                                    }.sortedBy { it.sequenceNumber }
                                    .forEach {
                                        val sharedPreferences = SecurePreferences(context, "fixldb.xml", Settings.Secure.ANDROID_ID, true)

                                        // An offer is shown only when it belongs to one of the listed bookies whose key is missing from the preferences
                                        if (!((it.bookieBrand != BookieBrand.Bet365 || sharedPreferences.containsKey("bet365"))
                                                        && (it.bookieBrand != BookieBrand.Ladbrokes || sharedPreferences.containsKey("ladbrokes"))
                                                        && (it.bookieBrand != BookieBrand.WilliamHill || sharedPreferences.containsKey("williamhill"))
                                                        && (it.bookieBrand != BookieBrand.Coral || sharedPreferences.containsKey("coral"))
                                                        && (it.bookieBrand != BookieBrand.PaddyPower || sharedPreferences.containsKey("paddy_power"))
                                                        && (it.bookieBrand != BookieBrand.Betfair || sharedPreferences.containsKey("betfair"))
                                                        && (it.bookieBrand != BookieBrand.BetVictor || sharedPreferences.containsKey("betvictor"))
                                                        && (it.bookieBrand != BookieBrand.BoyleSports || sharedPreferences.containsKey("boylesports"))))
                                            // For example, a Coral offer is added while "coral" is
                                            // absent. An offer whose brand is outside the listed
                                            // eight makes every clause true and is never added.
                                            signUpOffersToShow.add(it)
                                    }
                        }
                    }, { Timber.e(it) })
        }

    private fun getTradingOffers() {
        // The error handler logs and still calls showOffers, so whatever sign-up offers were
        // collected are shown even when trading offers fail.
        ATRClient.getTradingOffers().subscribe({
            it?.run {
                tradingOffers
                        .map { it.mapToDomain(OfferType.Trading) }
                        .filter {
                            when (SegmentOfferType.getTypeValue(it.segment)) {
                                SegmentOfferType.Global -> true
                                SegmentOfferType.UkOnly -> isoCountry == "gb"
                                SegmentOfferType.IrishOnly -> isoCountry == "ie"
                            }
                        }
                        .forEach {
                            // Unlike the sign-up path, brand and approval are checked here after
                            // the segment filter.
                            if (it.bookieBrand != null && it.isApproved)
                                tradingOffersToShow.add(it)
                        }
                // Sorts the whole member list in place once all adds are done.
                tradingOffersToShow.sortBy { it.sequenceNumber }

                // showOffers is reached only with a non-null response here or from the error
                // handler.
                showOffers()
            }
        }, { Timber.e(it); showOffers() })
    }

    private fun showOffers() {
        view?.run {
            // For example, zero offers in both lists gives showOfferError, while two sign-up and
            // zero trading offers calls showOffers with showTradingFirst true.
            when (hasNoOffers) {
                true -> showOfferError()
                else -> showOffers(signUpOffersToShow, tradingOffersToShow, isShowTradingFirst)
            }
        }
    }

    private val isShowTradingFirst get() = tradingOffersToShow.isEmpty()

    private val hasNoOffers get() = signUpOffersToShow.isEmpty() && tradingOffersToShow.isEmpty()
}
