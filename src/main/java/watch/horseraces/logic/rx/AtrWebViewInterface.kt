package watch.horseraces.logic.rx

/**
 * Every callback the bookmaker page calls on the "Android" bridge object: the login callbacks of
 * [AtrJSInterface], the load report, and the success and error of each BoyleSports operation and
 * of its second step.
 */
interface AtrWebViewInterface : AtrJSInterface {
    fun shareData(data: String)

    fun onGetBalanceSuccess(result: String)
    fun onGetBalanceSecondStepSuccess(result: String)
    fun onGetBalanceError(error: String)
    fun onGetBalanceSecondStepError(error: String)

    fun onGetHistorySuccess(result: String)
    fun onGetHistorySecondStepSuccess(result: String)
    fun onGetHistoryError(error: String)
    fun onGetHistorySecondStepError(error: String)

    fun onDepositSuccess(result: String)
    fun onDepositSecondStepSuccess(result: String)
    fun onDepositSecondStepError(error: String)
    fun onDepositError(error: String)
    fun onDepositThirdStepError(error: String)
    fun onDepositThirdStepSuccess(result: String)

    fun onGetPaymentMethodsSuccess(result: String)
    fun onGetPaymentMethodsSecondStepSuccess(result: String)
    fun onGetPaymentMethodsError(error: String)
    fun onGetPaymentMethodsSecondStepError(error: String)

    fun onPlaceBetSuccess(result: String)
    fun onPlaceBetSecondStepSuccess(result: String)
    fun onPlaceBetError(error: String)
    fun onPlaceBetSecondStepError(error: String)

    fun onValidateBetSuccess(result: String)
    fun onValidateBetSecondStepSuccess(result: String)
    fun onValidateBetSecondStepError(error: String)
    fun onValidateBetError(error: String)

    fun onGetFreeBetSuccess(result: String)
    fun onGetFreeBetSecondStepSuccess(result: String)
    fun onGetFreeBetSecondStepError(error: String)
    fun onGetFreeBetError(error: String)
}
