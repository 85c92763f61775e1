/*
 * Bundles a selection with its each-way flag, price type and stake, which Gson maps to the
 * snake_case keys shown.
 */
package watch.horseraces.logic.model.wasmmodels.placebet

import com.google.gson.annotations.SerializedName

data class WasmUserSelection(
    @SerializedName("selection")
    val selection: WasmSelection,
    @SerializedName("each_way")
    val eachWay: Boolean,
    @SerializedName("price_type")
    val priceType: WasmPriceType,
    @SerializedName("stake")
    val stake: Double,
)
