/*
 * Lists validation outcomes, which Gson maps from the strings Success, OddsChanged and Fail.
 */
package watch.horseraces.logic.model.wasmmodels.validatebet

import com.google.gson.annotations.SerializedName

enum class WasmValidateStatus {
    @SerializedName("Success")
    SUCCESS,

    @SerializedName("OddsChanged")
    ODDS_CHANGED,

    @SerializedName("Fail")
    FAIL,
}
