/*
 * A selection as Gson reads it from JSON, keyed by snake-case names such as bookie_selection_id.
 * Only marketId, eventId and betslipUrl are nullable; the other six fields, including the Int fid,
 * are declared non-null.
 */
package watch.horseraces.logic.model.wasmmodels.placebet

import com.google.gson.annotations.SerializedName

data class WasmSelection(
    @SerializedName("fid")
    val fid: Int,
    @SerializedName("bookie_fid")
    val bookieFid: String,
    @SerializedName("bookie_selection_id")
    val bookieSelectionId: String,
    @SerializedName("market_id")
    val marketId: String?,
    @SerializedName("event_id")
    val eventId: String?,
    @SerializedName("bookie_name")
    val bookieName: String,
    @SerializedName("pd")
    val pd: String,
    @SerializedName("pf")
    val pf: String,
    @SerializedName("betslip_url")
    val betslipUrl: String?
)
