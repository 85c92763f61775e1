/*
 * Supplies the BetVictor-specific parts of the account screen that BaseBookmakerFragment builds:
 * brand, terms id, preference keys, cashier URLs and the balance fetch. The balance comes from a
 * stored cookie sent through IonClient, whose JSON reply Gson parses so that mainBalance fills the
 * balance view. Setup labels the register link and loads the logo, and wires the link to a web
 * sign-up only when the stored offer version allows it.
 */
package watch.horseraces.fragment.account_manager_fragments

import android.os.Bundle
import com.google.gson.Gson
import com.koushikdutta.ion.Response
import timber.log.Timber
import util.android.crypt.SecurePreferences
import watch.horseraces.activities.ATRWebAuthActivity
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.logic.SharedPrefDataSource
import watch.horseraces.logic.model.model.betvictor.BetVictorBalanceResponse
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.logic.rx.IonClient
import watch.horseraces.ui.utils.ImageViewUtils
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.viewmodel.BookmakerServices

class BetVictorFragment : BaseBookmakerFragment() {
    override fun getOfferBookmaker() = BookieBrand.BetVictor
    override fun getTermsId(): String = ATRClient.getIdByFid(BookieBrand.BetVictor.fid)

    override fun getBalance() {
        if (context == null) return

        // The cookie is read under the same "betvictor" key that getSPrefsKey returns.
        val cookie = SecurePreferences(context, "fixldb.xml", "android_id", true).getString("betvictor")
        IonClient.getBetVictorBalance(context, cookie) { e: Throwable?, response: Response<*> ->
            dismissPDialog()
            Timber.d("BV get balance response:\n" + response.result)
            try {

                // Rethrowing the request error sends it into the same catch, so network and
                // parsing failures both end in a logged error and a short toast.
                if (e != null) throw e
                // The result is cast to String, so a non-string result also throws and is caught
                // below.
                val resp = Gson().fromJson(response.result as String, BetVictorBalanceResponse::class.java)
                balanceTextView.text = resp.mainBalance
                onBalanceAvailableButtonsVisibility()
            } catch (e1: Throwable) {
                Timber.e(e1)
                Toaster.showShortToast(context, "unable to get balance")
            }
        }
    }

    override fun getSPrefsUsernameKey(): String = "SP_BETVICTOR_USER_KEY"
    override fun getSPrefsKey(): String = "betvictor"
    /**
     * Deposit, withdraw and bet history URLs all append a cashier path to BETVICTOR_SITE.
     */
    override fun getDepositUrl(): String = BookmakerServices.BETVICTOR_SITE + "bv_cashier/deposit"
    override fun getWithdrawUrl(): String = BookmakerServices.BETVICTOR_SITE + "bv_cashier/withdraw"
    override fun getAnalyticsPage(): String? = null

    override fun onBetsBtnClick() = opeWebActivity(BookmakerServices.BETVICTOR_SITE + "bv_cashier/history")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        registerLinkTv.text = "Register with BetVictor"
        ImageViewUtils.loadBookmakerLogo(BookieBrand.BetVictor.logo, logo)
        // the register link only opens the sign-up page from offer version 1262 on
        if (1262L <= SharedPrefDataSource.getCanShowUrlOfferVersion())
            registerLinkTv.setOnClickListener {
                ATRWebAuthActivity.launchActivity(context, BookmakerServices.BETVICTOR_SITE + "account/new", ATRWebAuthActivity.Action.REGISTER_BETVICTOR, BookieBrand.BetVictor)
            }
    }
}
