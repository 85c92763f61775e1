/*
 * Drives a BoyleSports deposit flow: it checks an amount against the bookmaker's minimum, sends
 * deposit and payment-method requests, and relays their results as LiveData. The minimum comes
 * from the bookie list fetched in init. Deposit results arrive on a stream that is also subscribed
 * in init, and that stream hides the progress that requestDeposit shows.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

import javax.inject.Inject

import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.logic.model.wasmmodels.BookieWasmEntity
import watch.horseraces.logic.model.wasmmodels.deposit.WasmDepositResultEntity
import watch.horseraces.logic.model.wasmmodels.paymentmethods.WasmPaymentMethodsResultEntity
import watch.horseraces.logic.rx.ATRClient

class BoyleSportsDepositViewModel @Inject constructor() : BaseViewModel() {
    private val nf = NumberFormat.getCurrencyInstance()
    var currency: Currency? = null
    private var bookieWasmEntity: BookieWasmEntity? = null
    /**
     * minimumDeposit is divided by 100, so 500 gives 5.0. Until the bookie list arrives, or if it
     * has no BoyleSports entry, the minimum is 0.0 and every amount passes.
     */
    private val minDeposit: Double
        get() {
            return bookieWasmEntity?.let { it.minimumDeposit.toDouble() / 100 } ?: 0.0
        }

    fun requestDeposit(token: String, amount: String, cv2: String) {
        if (amount.toDouble() < minDeposit) {
            // A scale of 2 turns 5.0 into 5.00 for the currency formatter.
            val minimumDepositValue = BigDecimal(minDeposit).setScale(2, BigDecimal.ROUND_HALF_EVEN)
            try {
                // Setting a null currency throws, and the catch then skips the dialog.
                nf.currency = currency
                _showDialogMessage.postValue("The minimum deposit amount is " + nf.format(minimumDepositValue))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            showProgress()
            // The outcome is not handled here; it comes through boyleSportsDepositResult.
            ATRClient.requestBoyleSportsDeposit(token, amount, cv2)
        }
    }

    private val _paymentMethods = MutableLiveData<WasmPaymentMethodsResultEntity>()
    val paymentMethods = _paymentMethods.distinctUntilChanged()
    fun requestPaymentMethods(token: String) {
            ATRClient.boyleSportsPaymentMethods
                .doOnSubscribe {
                    // The request is sent only once the subscription exists. Any error posts the
                    // Error entity instead.
                    ATRClient.requestBoyleSportsPaymentMethods(token)
                }
                .subscribe({
                    _paymentMethods.postValue(it)
                }, {
                    _paymentMethods.postValue(WasmPaymentMethodsResultEntity.Error)
                })
                .autoDispose()
    }

    private val _depositResult = MutableLiveData<WasmDepositResultEntity>()
    val depositResult = _depositResult.distinctUntilChanged()

    init {
        ATRClient.requestBookieList { list ->
            bookieWasmEntity = list?.find { it.fid.toString() == BookieBrand.BoyleSports.fid }
        }
        ATRClient.boyleSportsDepositResult.subscribe({
            hideProgress()
            _depositResult.postValue(it)
        },{
            hideProgress()
            _depositResult.postValue(WasmDepositResultEntity.Error(it.message))
        }).autoDispose()
    }
}
