/*
 * Price types LP, SP and GP, read from and written as the same JSON strings.
 */
package watch.horseraces.logic.model.wasmmodels.placebet

import com.google.gson.annotations.SerializedName

enum class WasmPriceType {
    @SerializedName("LP")
    LP,
    @SerializedName("SP")
    SP,
    @SerializedName("GP")
    GP
}
