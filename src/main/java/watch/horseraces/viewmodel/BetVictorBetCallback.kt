/*
 * Turns the bet-placement HTTP outcome into a success or error call on BetBuilderViewModel: a 2xx
 * body is parsed with the model's Gson and its success flag decides, while HTTP errors, parse
 * exceptions and network failures report errors.
 */
package watch.horseraces.viewmodel

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import watch.horseraces.logic.model.model.betvictor.BetVictorBetResponse

class BetVictorBetCallback(private val model: BetBuilderViewModel) : Callback {
    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            try {
                val betResult = model.gson.fromJson(response.body?.string(), BetVictorBetResponse::class.java)
                if (betResult?.success == true) {
                    model.showBetVictorBetSuccess()
                } else {
                    model.showBetVictorBetError(Exception(betResult?.message ?: ""))
                }
            } catch (e: Exception) {
                model.showBetVictorBetError()
            }
        } else {
            // The body is never read on this path, so the response is closed explicitly.
            response.close()
            model.showBetVictorBetError()
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        model.showBetVictorBetError(e)
    }
}
