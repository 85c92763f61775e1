/*
 * Receives callbacks from JavaScript running in a WebView and turns their string payloads into
 * typed results for the rest of the app. Login and loading callbacks go unchanged to
 * ATRClient.webViewListener when one is set. Balance, history, deposit, payment-method, place-bet,
 * validate-bet and free-bet callbacks parse JSON with the shared ATRClient.gson and push the
 * outcome onto that operation's subject on ATRClient. Most operations run in two rounds: a first
 * success holding a second-step entity is handed to ATRClient.requestSecondStep with a handler
 * pair instead of being emitted, and the matching SecondStep callbacks here emit the final value
 * for that round. Every parse failure is logged and turned into the operation's Error variant, so
 * subscribers get a value, never an exception.
 */
package watch.horseraces.logic.rx

import android.webkit.JavascriptInterface

import com.google.gson.Gson

import timber.log.Timber

import watch.horseraces.logic.model.wasmmodels.WasmSecondStepEntity
import watch.horseraces.logic.model.wasmmodels.balance.WasmBalanceResultEntity
import watch.horseraces.logic.model.wasmmodels.bethistory.WasmBetHistoryResultEntity
import watch.horseraces.logic.model.wasmmodels.deposit.WasmDepositResultEntity
import watch.horseraces.logic.model.wasmmodels.freebet.WasmFreeBetResult
import watch.horseraces.logic.model.wasmmodels.paymentmethods.PaymentMethod
import watch.horseraces.logic.model.wasmmodels.paymentmethods.WasmPaymentMethodsResultEntity
import watch.horseraces.logic.model.wasmmodels.placebet.WasmPlaceBetResultEntity
import watch.horseraces.logic.model.wasmmodels.validatebet.WasmCheckSelectionResult

class WebViewJsInterface : AtrWebViewInterface {
    @JavascriptInterface
    override fun onFirstStepLoginSuccess(result: String) {
        // Login step results are passed through as raw strings; the ?. call drops them silently
        // when no listener is registered.
        ATRClient.webViewListener?.onFirstStepLoginSuccess(result)
    }

    @JavascriptInterface
    override fun onFirstStepLoginError(error: String) {
        ATRClient.webViewListener?.onFirstStepLoginError(error)
    }

    // The page reports whether the wasm module loaded; on failure it is reloaded
    @JavascriptInterface
    override fun shareData(data: String) {
        // Any string other than the two markers is ignored, and nothing is emitted.
        when (data) {
            "ANDROID_SUCCESS" -> {
                ATRClient.isWasmLoaded.onNext(true)
            }
            "ANDROID_ERROR" -> {
                // false is pushed before reloadWasm is invoked, so observers see the failed state
                // before the reload is requested.
                ATRClient.isWasmLoaded.onNext(false)
                ATRClient.reloadWasm()
            }
        }
    }
    @JavascriptInterface
    override fun onSecondStepLoginSuccess(result: String) {
        ATRClient.webViewListener?.onSecondStepLoginSuccess(result)
    }




    @JavascriptInterface
    override fun onSecondStepLoginError(error: String) {
        ATRClient.webViewListener?.onSecondStepLoginError(error)
    }



    //region BoyleSports others
    @JavascriptInterface
    override fun onLoaded() {
        ATRClient.webViewListener?.onLoaded()
    }

    @JavascriptInterface
    override fun onBookiesListSuccess(result: String) {
        // Both callbacks in this region forward to the listener as-is, with no parsing.
        ATRClient.webViewListener?.onBookiesListSuccess(result)
    }
    //endregion

    //region BoyleSports Get Balance
    @JavascriptInterface
    override fun onGetBalanceSuccess(result: String) {
        var parsedResult: WasmBalanceResultEntity
        // Picks the shape by substring search on the raw text, not by parsing. "total" anywhere,
        // even inside a value, selects the balance branch. It is tested before "url", so a payload
        // such as {"url":"x","total":5} is parsed as a Balance.
        parsedResult = if (result.contains("total")) {
            val gson: Gson =ATRClient.gson
            val `object`: WasmBalanceResultEntity.Balance? = try {
                gson.fromJson(result, BalanceResultType().type)
            } catch (exception: Exception) {
                Timber.w(exception, "Could not parse json to an object using gson")
                null
            }
            // A thrown parse error and a null from fromJson both collapse to Error.
            `object` ?: WasmBalanceResultEntity.Error
        } else if(result.contains("url")) {
            val gson: Gson = ATRClient.gson
            val `object`: WasmSecondStepEntity? = try {
                gson.fromJson(result, BalanceSecondStepEntityType().type)
            } catch (exception: Exception) {
                Timber.w(exception, "Could not parse json to an object using gson")
                null
            }
            // A parsed second-step entity is wrapped so the type check below can route it; a
            // failed parse here also becomes Error.
            `object`?.let { WasmBalanceResultEntity.SecondStep(it) } ?: WasmBalanceResultEntity.Error
        }  else {
            WasmBalanceResultEntity.Error
        }

        // A second-step result is not emitted. It goes to requestSecondStep together with a
        // handler built around this entity, so this call pushes nothing to the balance stream.
        if (parsedResult is WasmBalanceResultEntity.SecondStep) {
            ATRClient.requestSecondStep(
                parsedResult.value,
                BalanceSecondStepHandler(parsedResult),
                BalanceErrorHandler
            )
        } else {
            ATRClient.boyleSportsBalanceResult.onNext(parsedResult)
        }
    }

    @JavascriptInterface
    override fun onGetBalanceSecondStepSuccess(result: String) {
        // The second-round payload is parsed directly as a Balance, with no key sniffing, so
        // anything Gson can map to that type is accepted.
        val gson: Gson = ATRClient.gson
        val parsedResult: WasmBalanceResultEntity.Balance? = try {
            gson.fromJson(result, BalanceSecondStepResultType().type)
        } catch (exception: Exception) {
            Timber.w(exception, "Could not parse json to an object using gson")
            null
        }

        ATRClient.boyleSportsBalanceResult.onNext(parsedResult ?: WasmBalanceResultEntity.Error)
    }

    @JavascriptInterface
    override fun onGetBalanceError(error: String) {
        // The error text is discarded; subscribers only learn that the request failed.
        ATRClient.boyleSportsBalanceResult.onNext(WasmBalanceResultEntity.Error)
    }

    @JavascriptInterface
    override fun onGetBalanceSecondStepError(error: String) {
        // Second-round failures emit the same Error object as first-round ones, so the stream
        // cannot tell the two apart.
        ATRClient.boyleSportsBalanceResult.onNext(WasmBalanceResultEntity.Error)
    }
    //endregion

    //region BoyleSports Get History
    @JavascriptInterface
    override fun onGetHistorySuccess(result: String) {
        // Logs the raw payload at debug level under the ATRClient tag before any parsing.
        Timber.Forest.tag("ATRClient").d("get_balance: $result")
        var parsedResult: WasmBetHistoryResultEntity
        // Same sniffing as the balance path: "bet_count" wins over "url", and a payload with
        // neither becomes Error without being parsed at all.
        parsedResult = if (result.contains("bet_count")) {
            val gson: Gson = ATRClient.gson
            val `object`: WasmBetHistoryResultEntity.History? = try {
                gson.fromJson(result, BetHistoryResultType().type)
            } catch (exception: Exception) {
                Timber.w(exception, "Could not parse json to an object using gson")
                null
            }
            `object` ?: WasmBetHistoryResultEntity.Error
        } else if(result.contains("url")) {
            val gson: Gson = ATRClient.gson
            val `object` = try {
                gson.fromJson<WasmSecondStepEntity>(result, BetHistorySecondStepEntityType().getType())
            } catch (exception: Exception) {
                Timber.w(exception, "Could not parse json to an object using gson")
                null
            }
            `object`?.let { WasmBetHistoryResultEntity.SecondStep(it) }?:WasmBetHistoryResultEntity.Error
        } else {
            WasmBetHistoryResultEntity.Error
        }
        Timber.Forest.tag("ATRClient").d("fromJsonOrNull: $parsedResult")
        // A second step is forwarded with the history handler pair instead of being emitted;
        // History and Error values go straight to the stream.
        if (parsedResult is WasmBetHistoryResultEntity.SecondStep) {
            ATRClient.requestSecondStep(
                parsedResult.value,
                BetHistorySecondStepHandler(parsedResult),
                BetHistoryErrorHandler
            )
        } else {
            ATRClient.boyleSportsHistoryResult.onNext(parsedResult)
        }
    }

    @JavascriptInterface
    override fun onGetHistorySecondStepSuccess(result: String) {
        val gson: Gson = ATRClient.gson
        val parsedResult: WasmBetHistoryResultEntity.History? = try {
            // Only a History is accepted in the second round; anything unparseable becomes Error.
            gson.fromJson(result, BetHistorySecondStepResultType().type)
        } catch (exception: Exception) {
            Timber.w(exception, "Could not parse json to an object using gson")
            null
        }

        ATRClient.boyleSportsHistoryResult.onNext(parsedResult ?: WasmBetHistoryResultEntity.Error)
    }

    @JavascriptInterface
    override fun onGetHistoryError(error: String) {
        // As with balance, both history error callbacks drop the error string.
        ATRClient.boyleSportsHistoryResult.onNext(WasmBetHistoryResultEntity.Error)
    }

    @JavascriptInterface
    override fun onGetHistorySecondStepError(error: String) {
        ATRClient.boyleSportsHistoryResult.onNext(WasmBetHistoryResultEntity.Error)
    }
    //endregion

    //region BoyleSports Deposit
    @JavascriptInterface
    override fun onDepositSuccess(result: String) {
        val gson: Gson = ATRClient.gson
        // Unlike balance and history, there is no content check: every first success is parsed
        // straight as a second-step entity.
        val parsedResult: WasmSecondStepEntity? = try {
            gson.fromJson(result, DepositSecondStepEntityType().type)
        } catch (exception: Exception) {
            Timber.w(exception, "Could not parse json to an object using gson")
            null
        }

        // The elvis yields the Error variant only when parsing failed, so the is-check below
        // amounts to a null check. The fallback value is not reused; a new Error with the same
        // message is emitted in the else branch.
        val secondStep = parsedResult ?: WasmDepositResultEntity.Error("parse error")
        if (secondStep is WasmSecondStepEntity) {
            ATRClient.requestSecondStep(
                secondStep,
                DepositSecondStepHandler(secondStep),
                DepositErrorHandler
            )
        } else {
            ATRClient.boyleSportsDepositResult.onNext(WasmDepositResultEntity.Error("parse error"))
        }
    }

    @JavascriptInterface
    override fun onDepositSecondStepSuccess(result: String) {
        val gson: Gson = ATRClient.gson
        val parsedResult: WasmDepositResultEntity.DepositResult? = try {
            // The second round must map to DepositResult; on failure the emitted Error carries the
            // fixed text "parse error" rather than the payload.
            gson.fromJson(result, DepositSecondStepResultType().type)
        } catch (exception: Exception) {
            Timber.w(exception, "Could not parse json to an object using gson")
            null
        }

        ATRClient.boyleSportsDepositResult.onNext(parsedResult ?: WasmDepositResultEntity.Error("parse error"))
    }

    @JavascriptInterface
    override fun onDepositSecondStepError(error: String) {
        // Deposit error callbacks keep the JavaScript error text in the emitted Error, unlike
        // balance and history.
        ATRClient.boyleSportsDepositResult.onNext(WasmDepositResultEntity.Error(error))
    }

    @JavascriptInterface
    override fun onDepositError(error: String) {
        ATRClient.boyleSportsDepositResult.onNext(WasmDepositResultEntity.Error(error))
    }


    @JavascriptInterface
    override fun onDepositThirdStepError(error: String) {
        // Third-step errors share the stream and Error shape of the other deposit failures, so
        // subscribers cannot tell from the type which step failed.
        ATRClient.boyleSportsDepositResult.onNext(WasmDepositResultEntity.Error(error))
    }

    @JavascriptInterface
    override fun onDepositThirdStepSuccess(result: String) {
    }
    //endregion


    @JavascriptInterface
    override fun onGetPaymentMethodsSuccess(result: String) {
        val gson: Gson = ATRClient.gson
        // Follows the deposit pattern: any first success that Gson can map to a second-step entity
        // is routed to requestSecondStep, and a failed parse emits the shared Error object.
        val parsedResult: WasmSecondStepEntity? = try {
            gson.fromJson(result, PaymentMethodsSecondStepEntityType().type)
        } catch (exception: Exception) {
            Timber.w(exception, "Could not parse json to an object using gson")
            null
        }

        val secondStep =  parsedResult ?: WasmPaymentMethodsResultEntity.Error
        if (secondStep is WasmSecondStepEntity) {
            ATRClient.requestSecondStep(
                secondStep,
                PaymentMethodsSecondStepHandler(secondStep),
                PaymentMethodsErrorHandler
            )
        } else {
            ATRClient.boyleSportsPaymentMethods.onNext(WasmPaymentMethodsResultEntity.Error)
        }
    }

    @JavascriptInterface
    override fun onGetPaymentMethodsSecondStepSuccess(result: String) {
        val gson: Gson = ATRClient.gson
        // An empty JSON array gives an empty PaymentMethods, not Error.
        val parsedList: List<PaymentMethod>? = try {
            // The payload is a bare JSON array, parsed to a list and then wrapped in
            // PaymentMethods.
            gson.fromJson<List<PaymentMethod>>(result, PaymentMethodsSecondStepType().type)
        } catch (exception: Exception) {
            Timber.w(exception, "Could not parse json to an object using gson")
            null
        }
        val parsedResult: WasmPaymentMethodsResultEntity.PaymentMethods? = parsedList?.let {
            WasmPaymentMethodsResultEntity.PaymentMethods(it)
        }

        ATRClient.boyleSportsPaymentMethods.onNext(parsedResult ?: WasmPaymentMethodsResultEntity.Error)
    }

    @JavascriptInterface
    override fun onGetPaymentMethodsError(error: String) {
        // Both payment-method error callbacks ignore the error text and emit the same Error
        // object.
        ATRClient.boyleSportsPaymentMethods.onNext(WasmPaymentMethodsResultEntity.Error)
    }

    @JavascriptInterface
    override fun onGetPaymentMethodsSecondStepError(error: String) {
        ATRClient.boyleSportsPaymentMethods.onNext(WasmPaymentMethodsResultEntity.Error)
    }




    //region BoyleSport Place Bet
    @JavascriptInterface
    override fun onPlaceBetSuccess(result: String) {
        val gson: Gson = ATRClient.gson
        // This parse is tried first. Any payload Gson can map to a second-step entity takes the
        // second-step path, because Gson leaves absent fields unset rather than failing. The
        // direct result parse below runs only if this one throws or returns null.
        val parsedResult: WasmSecondStepEntity? = try {
            gson.fromJson(result, PlaceBetSecondStepEntityType().type)
        } catch (exception: Exception) {
            Timber.w(exception, "Could not parse json to an object using gson")
            null
        }

        val secondStep = parsedResult?.let { WasmPlaceBetResultEntity.SecondStep(it) }
        // run keeps the fallback parse lazy, so it happens only when no second step was found.
        val entity: WasmPlaceBetResultEntity = secondStep ?: run {
            val gson: Gson = ATRClient.gson
            val `object`: WasmPlaceBetResultEntity? = try {
                gson.fromJson(result, PlaceBetResultType().type)
            } catch (exception: Exception) {
                Timber.w(exception, "Could not parse json to an object using gson")
                null
            }
            // When both parses fail, the Error carries the whole raw payload rather than a fixed
            // message.
            `object` ?: WasmPlaceBetResultEntity.Error(result)
        }

        if (entity is WasmPlaceBetResultEntity.SecondStep) {
            ATRClient.requestSecondStep(
                entity.value,
                PlaceBetSecondStepHandler(entity),
                PlaceBetErrorHandler
            )
        } else {
            ATRClient.boyleSportsPlaceBetResult.onNext(entity)
        }
    }

    @JavascriptInterface
    override fun onPlaceBetSecondStepSuccess(result: String) {
        val gson: Gson = ATRClient.gson
        // Only a PlaceBetResult is accepted in the second round. A failure puts the unparsed
        // payload into Error, so subscribers can see what arrived.
        val parsedResult: WasmPlaceBetResultEntity.PlaceBetResult? = try {
            gson.fromJson(result, PlaceBetSecondStepResultType().type)
        } catch (exception: Exception) {
            Timber.w(exception, "Could not parse json to an object using gson")
            null
        }

        ATRClient.boyleSportsPlaceBetResult.onNext(parsedResult ?: WasmPlaceBetResultEntity.Error(result))
    }

    @JavascriptInterface
    override fun onPlaceBetError(error: String) {
        // Place-bet error callbacks emit the JavaScript error text unchanged, wrapped in Error.
        ATRClient.boyleSportsPlaceBetResult.onNext(WasmPlaceBetResultEntity.Error(error))
    }

    @JavascriptInterface
    override fun onPlaceBetSecondStepError(error: String) {
        ATRClient.boyleSportsPlaceBetResult.onNext(WasmPlaceBetResultEntity.Error(error))
    }
    //endregion

    //region BoyleSport Validate Bet
    @JavascriptInterface
    override fun onValidateBetSuccess(result: String) {
        val gson: Gson = ATRClient.gson
        // Same two-parse order as place bet: a second-step entity first, then a direct
        // WasmCheckSelectionResult.
        val parsedResult: WasmSecondStepEntity? = try {
            gson.fromJson(result, ValidateBetSecondStepEntityType().type)
        } catch (exception: Exception) {
            Timber.w(exception, "Could not parse json to an object using gson")
            null
        }

        val secondStep = parsedResult?.let { WasmCheckSelectionResult.SecondStep(it) }
        val entity: WasmCheckSelectionResult = secondStep ?: run {
            val gson: Gson = ATRClient.gson
            val `object`: WasmCheckSelectionResult? = try {
                gson.fromJson(result, ValidateBetResultType().type)
            } catch (exception: Exception) {
                Timber.w(exception, "Could not parse json to an object using gson")
                null
            }
            // Unlike place bet, a failed first-round parse reports a fixed message, while a failed
            // second-round parse below reports the raw payload.
            `object` ?: WasmCheckSelectionResult.Error("WasmCheckSelectionResult parse error")
        }

        if (entity is WasmCheckSelectionResult.SecondStep) {
            ATRClient.requestSecondStep(
                entity.value,
                ValidateBetSecondStepHandler(entity),
                ValidateBetErrorHandler
            )
        } else {
            ATRClient.boyleSportsValidateBetResult.onNext(entity)
        }
    }

    @JavascriptInterface
    override fun onValidateBetSecondStepSuccess(result: String) {
        val gson: Gson = ATRClient.gson
        val parsedResult: WasmCheckSelectionResult.Result? = try {
            // The second round must map to WasmCheckSelectionResult.Result; anything else goes out
            // as Error holding the raw text.
            gson.fromJson(result, ValidateBetSecondStepResultType().type)
        } catch (exception: Exception) {
            Timber.w(exception, "Could not parse json to an object using gson")
            null
        }

        ATRClient.boyleSportsValidateBetResult.onNext(parsedResult ?: WasmCheckSelectionResult.Error(result))
    }

    @JavascriptInterface
    override fun onValidateBetSecondStepError(error: String) {
        // Both validate-bet error callbacks pass the JavaScript error text through unchanged.
        ATRClient.boyleSportsValidateBetResult.onNext(WasmCheckSelectionResult.Error(error))
    }

    @JavascriptInterface
    override fun onValidateBetError(error: String) {
        ATRClient.boyleSportsValidateBetResult.onNext(WasmCheckSelectionResult.Error(error))
    }
    //endregion

    //region BoyleSport Get Free Bet
    @JavascriptInterface
    override fun onGetFreeBetSuccess(result: String) {
        val gson: Gson = ATRClient.gson
        // Repeats the validate-bet flow, using WasmFreeBetResult variants and the free-bet handler
        // pair.
        val parsedResult: WasmSecondStepEntity? = try {
            gson.fromJson(result, FreeBetSecondStepEntityType().type)
        } catch (exception: Exception) {
            Timber.w(exception, "Could not parse json to an object using gson")
            null
        }

        val secondStep = parsedResult?.let { WasmFreeBetResult.SecondStep(it) }
        val entity: WasmFreeBetResult = secondStep ?: run {
            val gson: Gson = ATRClient.gson
            val `object`: WasmFreeBetResult? = try {
                gson.fromJson(result, FreeBetResultType().type)
            } catch (exception: Exception) {
                Timber.w(exception, "Could not parse json to an object using gson")
                null
            }
            // A failed first round emits a fixed message; the payload itself is not included.
            `object` ?: WasmFreeBetResult.Error("WasmFreeBetResult parse error")
        }

        if (entity is WasmFreeBetResult.SecondStep) {
            ATRClient.requestSecondStep(
                entity.value,
                FreeBetSecondStepHandler(entity),
                FreeBetErrorHandler
            )
        } else {
            ATRClient.boyleSportsGetFreeBetResult.onNext(entity)
        }
    }

    @JavascriptInterface
    override fun onGetFreeBetSecondStepSuccess(result: String) {
        val gson: Gson = ATRClient.gson
        val parsedResult: WasmFreeBetResult.Result? = try {
            // The second-round payload must map to WasmFreeBetResult.Result; otherwise the raw
            // text goes out as Error.
            gson.fromJson(result, FreeBetSecondStepResultType().type)
        } catch (exception: Exception) {
            Timber.w(exception, "Could not parse json to an object using gson")
            null
        }

        ATRClient.boyleSportsGetFreeBetResult.onNext(parsedResult ?: WasmFreeBetResult.Error(result))
    }

    @JavascriptInterface
    override fun onGetFreeBetSecondStepError(error: String) {
        // Both free-bet error callbacks emit the JavaScript error text unchanged, on the same
        // stream as the successful results.
        ATRClient.boyleSportsGetFreeBetResult.onNext(WasmFreeBetResult.Error(error))
    }

    @JavascriptInterface
    override fun onGetFreeBetError(error: String) {
        ATRClient.boyleSportsGetFreeBetResult.onNext(WasmFreeBetResult.Error(error))
    }
    //endregion
}
