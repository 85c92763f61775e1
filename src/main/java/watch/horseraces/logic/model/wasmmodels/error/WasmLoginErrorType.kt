/*
 * Reasons a login can fail, matched by Gson from the annotated JSON names rather than the constant
 * names.
 */
package watch.horseraces.logic.model.wasmmodels.error

import com.google.gson.annotations.SerializedName

enum class WasmLoginErrorType {
    @SerializedName("InvalidCredentials")
    INVALID_CREDENTIALS,
    @SerializedName("AccountBlocked")
    ACCOUNT_BLOCKED,
    @SerializedName("Unknown")
    UNKNOWN
}
