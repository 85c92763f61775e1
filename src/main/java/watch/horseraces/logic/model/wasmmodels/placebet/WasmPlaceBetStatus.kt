/*
 * Gson maps JSON strings such as OddsChanged to these constants; a string that matches none of
 * them deserializes to null.
 */
package watch.horseraces.logic.model.wasmmodels.placebet

import com.google.gson.annotations.SerializedName

enum class WasmPlaceBetStatus {
    @SerializedName("Success")
    SUCCESS,
    @SerializedName("OddsChanged")
    ODDS_CHANGED,
    @SerializedName("MarketClosed")
    MARKET_CLOSED,
    @SerializedName("Fail")
    FAIL
}
