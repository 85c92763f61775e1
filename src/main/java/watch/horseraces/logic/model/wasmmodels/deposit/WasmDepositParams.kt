/*
 * Gson deposit request holding the cv2 value and the amount, both as strings.
 */
package watch.horseraces.logic.model.wasmmodels.deposit

import com.google.gson.annotations.SerializedName

data class WasmDepositParams (
    @SerializedName("cv2")
    val cv2:String,
    @SerializedName("amount")
    val amount:String
)
