/*
 * Login error read by Gson, pairing a general error kind with a login-specific subkind from
 * WasmLoginErrorType.
 */
package watch.horseraces.logic.model.wasmmodels.error

import com.google.gson.annotations.SerializedName

data class WasmLoginError(
    @SerializedName("message")
    val message: String,
    @SerializedName("kind")
    val kind: WasmErrorType,
    @SerializedName("subkind")
    val subkind: WasmLoginErrorType,
)
