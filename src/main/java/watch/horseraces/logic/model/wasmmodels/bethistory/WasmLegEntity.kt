/*
 * Holds one bet leg: its no string and its list of selection entities.
 */
package watch.horseraces.logic.model.wasmmodels.bethistory

import com.google.gson.annotations.SerializedName

data class WasmLegEntity(
    @SerializedName("no")
    val no: String,
    @SerializedName("selections")
    val selections: List<WasmLegSelectionEntity>,
)
