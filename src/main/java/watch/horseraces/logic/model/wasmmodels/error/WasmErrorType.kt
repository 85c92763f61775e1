/*
 * Error kinds that Gson matches against the JSON strings given in each annotation.
 */
package watch.horseraces.logic.model.wasmmodels.error

import com.google.gson.annotations.SerializedName

enum class WasmErrorType {
    @SerializedName("ParseFailed")
    PARSE_FAILED,
    @SerializedName("InvalidResponse")
    INVALID_RESPONSE,
    @SerializedName("SubError")
    SUBERROR
}
