/*
 * Generic error read by Gson, holding a message and a kind of caller-chosen type T, such as
 * WasmErrorType.
 */
package watch.horseraces.logic.model.wasmmodels.error

import com.google.gson.annotations.SerializedName

data class WasmError<T>(
    @SerializedName("message")
    val message: String,
    @SerializedName("kind")
    val kind: T,
)
