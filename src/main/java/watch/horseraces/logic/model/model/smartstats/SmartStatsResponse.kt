/*
 * Gson fills this from the top-level JSON keys name, data and date. mapToDomain then converts it.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

data class SmartStatsResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("data")
    val data: SmartStatsDataDto,
    @SerializedName("date")
    val date: String
)
