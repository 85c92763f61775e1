/*
 * Request body for placing bets: a list of WasmUserSelection items plus a freebet token that
 * defaults to null when omitted.
 */
package watch.horseraces.logic.model.wasmmodels.placebet

import com.google.gson.annotations.SerializedName

data class WasmPlaceBetData(
    @SerializedName("selections")
    val selections: List<WasmUserSelection>,
    @SerializedName("freebet_token")
    val freebetToken: String? = null
)
