/*
 * Holds a horse's odds entry, filled by Gson from the JSON keys shown and marked Serializable.
 * selections defaults to an empty list when built in Kotlin without that argument.
 */
package watch.horseraces.logic.model.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RaceOddsHorse(
    @SerializedName("average_odds")
    val averageOdds: Boolean?,
    @SerializedName("has_odds")
    val hasOdds: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("mm_best_price_pf")
    val bestPricePf: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("best_fid")
    val bestFID: String?,
    @SerializedName("selections")
    val selections: List<Selection> = listOf()
) : Serializable
