package watch.horseraces.logic.model.wasmmodels

import com.google.gson.annotations.SerializedName

/**
 * How a bookmaker's operations are carried out; an operation the bookmaker lacks is null.
 */
data class LogicWasmEntity(
    @SerializedName("login") val login: LogicMethodWasmEntity?,
    @SerializedName("withdrawal") val withdrawal: LogicMethodWasmEntity?
)
