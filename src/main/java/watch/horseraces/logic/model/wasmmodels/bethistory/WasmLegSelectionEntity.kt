/*
 * Gson model of one selection in a bet-history leg, read from snake_case JSON keys.
 */
package watch.horseraces.logic.model.wasmmodels.bethistory

import com.google.gson.annotations.SerializedName

/**
 * Odds, event date and result stay as raw strings; only each_way is typed, as a Boolean.
 */
data class WasmLegSelectionEntity(
    @SerializedName( "id")
    val id:String,
    @SerializedName("participant")
    val participant:String,
    @SerializedName("market")
    val market:String,
    @SerializedName("event_date")
    val eventDate:String,
    @SerializedName("odds")
    val odds:String,
    @SerializedName("each_way")
    val eachWay:Boolean,
    @SerializedName("result")
    val result:String
)
