/*
 * Runs the account manager screen for one bookmaker. It shows the user's balance, formatted in the
 * account's currency, and opens the withdrawal page, the deposit screen and the bet history.
 * getBalance shows a spinner and asks ATRClient for the balance. The answer arrives later on
 * boyleSportsBalanceResult, which onViewCreated subscribes to on the main thread. The currency
 * field is filled from that answer and passed on to the deposit screen. A web view error listener
 * is attached in onResume and removed in onPause, so it shows dialogs only while the screen is in
 * front.
 */
package watch.horseraces.fragment.account_manager_fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import watch.horseraces.R
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.fragment.smartstats.createDialog
import watch.horseraces.logic.model.wasmmodels.BookieWasmEntity
import watch.horseraces.logic.model.wasmmodels.balance.WasmBalanceResultEntity
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.ui.utils.ImageViewUtils

class BoyleSportsFragment : BaseBookmakerFragment() {

    override fun getOfferBookmaker() = BookieBrand.BoyleSports

    override fun getTermsId() = ATRClient.getIdByFid(BookieBrand.BoyleSports.fid)

    override fun getSPrefsKey(): String = "boylesports"

    override fun getSPrefsUsernameKey(): String = "SP_BOYLE_SPORTS_USER_KEY"

    override fun getDepositUrl() = ""

    override fun getWithdrawUrl() = ""

    private var termsLocation: String? = null
    /**
     * Set only when a Balance result has a currency code that Currency.getInstance accepts. If no
     * such result has arrived yet, onDepositRequested passes a null code.
     */
    private var currency: Currency? = null

    override fun getAnalyticsPage() = "Account manager: BoyleSport"

    override fun getBalance() {
        showProgressBalance()
        // The balance is not returned here. It is delivered through
        // ATRClient.boyleSportsBalanceResult, which the subscription in onViewCreated renders.
        val userId = sPrefs.getString("boylesports")
        ATRClient.requestBoyleSportsBalance(userId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ATRClient.requestBookieList { entities ->
            termsLocation = entities
                ?.find { it.fid.toString() == BookieBrand.BoyleSports.fid }
                ?.termsLocation
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ImageViewUtils.loadBookmakerLogo(BookieBrand.BoyleSports.logo, logo)

        withdrawBtn.setOnClickListener {
            // The withdrawal URL comes from this bookmaker's entry in the bookie list, not from
            // getWithdrawUrl. If that entry has no withdrawal URL, null is passed on.
            doWithBookmaker { opeWebActivity(it.logic.withdrawal?.webViewWasmEntity?.url) }
        }
        // The error text doubles as a retry button: tapping it requests the balance again.
        errorText.setOnClickListener {
            getBalance()
        }
        ATRClient.boyleSportsBalanceResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pd?.dismiss()
                onBalanceAvailableButtonsVisibility()

                // Every non-Balance result, including Error, ends in showBalance(null), which
                // shows the tappable error text.
                if (it is WasmBalanceResultEntity.Balance) {
                    // Rounds to two decimals using half-even rounding, so a total of 12.345 is
                    // shown as 12.34.
                    val balance = BigDecimal(it.total).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                    // The formatter takes grouping and symbol placement from the device's default
                    // locale. Only the currency symbol comes from the result.
                    val format = NumberFormat.getCurrencyInstance()
                    // Currency.getInstance throws for an unknown or null code. The catch then
                    // shows the error text, and the previous value of currency is kept.
                    try {
                        currency = Currency.getInstance(it.currencyCode)
                        format.currency = currency
                        showBalance(format.format(balance))
                    } catch (e: Exception) {
                        showBalance(null)
                    }
                } else if (it == WasmBalanceResultEntity.Error) {
                    showBalance(null)
                } else {
                    showBalance(null)
                }

            }, {
                // A failure of the stream only dismisses the dialog and restores the buttons. The
                // balance views are not touched.
                pd?.dismiss()
                onBalanceAvailableButtonsVisibility()
            })
            .autoDispose()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the detach in onPause, so web view errors raise the dialog only while this
        // screen is resumed.
        ATRClient.attachOnWebViewErrorListener {
            pd?.dismiss()
            showErrorDialog()
        }
    }

    /**
     * Looks up this bookmaker in the list by comparing fid as a string. A null list shows the
     * error dialog. A list without a matching entry does nothing, and the action is not run.
     */
    private fun doWithBookmaker(action: (BookieWasmEntity) -> Unit) {
        ATRClient.requestBookieList { entities ->
            if (entities != null) {
                val bookmaker = entities.find { it.fid.toString() == BookieBrand.BoyleSports.fid }
                if (bookmaker != null) {
                    action(bookmaker)
                }
            } else {
                showErrorDialog()
            }
        }
    }

    private fun showErrorDialog() {
        createDialog {
            title("There was an error loading the BoyleSports data")
            description("Please try again later")
            button("Ok")
        }.show(requireActivity().supportFragmentManager, "error_dialog")
    }

    @SuppressLint("SetTextI18n")
    private fun showProgressBalance() {
        errorText.visibility = GONE
        getBalanceTextView().visibility = GONE
        progressBalance.visibility = VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun showBalance(balance: String?) {
        progressBalance.visibility = GONE
        errorText.visibility = if (balance == null) VISIBLE else GONE
        getBalanceTextView().visibility = if (balance != null) VISIBLE else GONE
        getBalanceTextView().text = balance
    }

    override fun onDepositRequested() {
        // Replaces the container and adds the transaction to the back stack, so pressing back
        // returns to this screen. The currency code may be null.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.container, BoyleSportsDepositFragment.newInstance(currency?.currencyCode))
            .addToBackStack(BoyleSportsDepositFragment::class.simpleName)
            .commit()
    }

    override fun onBetsBtnClick() {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.container, BoyleSportsHistoryFragment())
            .addToBackStack(BoyleSportsHistoryFragment::class.simpleName)
            .commit()
    }

    override fun onPause() {
        // Removes the listener before super.onPause, so no error dialog is raised once the screen
        // leaves the foreground.
        ATRClient.detachOnWebViewErrorListener()
        super.onPause()
    }
}
