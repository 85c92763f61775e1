/*
 * Feeds JSON replies and error strings into one WebViewJsInterface and checks what ATRClient's
 * balance and deposit streams emit, through test observers subscribed before the first call. Each
 * bridge call is expected to emit exactly one entity, in call order, so assertValues compares the
 * whole sequence.
 */
package watch.horseraces.logic.rx

import org.junit.Test
import watch.horseraces.logic.model.wasmmodels.balance.WasmBalanceResultEntity
import watch.horseraces.logic.model.wasmmodels.deposit.WasmDepositResultEntity

/**
 * The bookmaker page's replies as the bridge hands them to the BoyleSports screens.
 */
class WebViewJsInterfaceTest {

    private val bridge = WebViewJsInterface()

    @Test
    fun aBalanceReplyReachesTheBalanceScreenAndAnythingElseIsAnError() {
        val balances = ATRClient.boyleSportsBalanceResult.test()

        bridge.onGetBalanceSuccess("""{"total":"12.50","available_funds":"10.00","currency_code":"EUR"}""")
        // A truncated JSON body is expected to arrive as Error, not as a thrown exception, just
        // like the second-step error on the next line.
        bridge.onGetBalanceSuccess("""{"total": """)
        bridge.onGetBalanceSecondStepError("timeout")

        balances.assertValues(
            WasmBalanceResultEntity.Balance("12.50", "10.00", "EUR"),
            WasmBalanceResultEntity.Error,
            WasmBalanceResultEntity.Error
        )
    }

    @Test
    fun aDepositOutcomeCarriesTheBookmakersMessage() {
        val deposits = ATRClient.boyleSportsDepositResult.test()

        // A reply that parses but has status false still arrives as DepositResult, not as Error,
        // and carries its message text.
        bridge.onDepositSecondStepSuccess("""{"status":false,"message":"Card declined"}""")
        bridge.onDepositError("Amount below the minimum")

        deposits.assertValues(
            WasmDepositResultEntity.DepositResult(false, "Card declined"),
            WasmDepositResultEntity.Error("Amount below the minimum")
        )
    }

}
