package watch.horseraces.logic.rx

import android.content.Context

import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Response

import timber.log.Timber

import watch.horseraces.ui.utils.Toaster

/**
 * Hands a successful (200) bet365 balance reply to [onBalanceResult]; any other outcome only tells
 * the user that the balance could not be had.
 */
class Bet365Callback(
    private val context: Context,
    private val onBalanceResult: (result: Response<String>) -> Unit
) : FutureCallback<Response<String>> {
    override fun onCompleted(e: Exception?, result: Response<String>?) {
        if (result != null && result.headers?.code() == 200) {
            onBalanceResult(result)
        } else {
            Timber.w(e, "bet365 balance request failed")
            Toaster.showShortToast(context, "unable to get balance")
        }
    }
}
