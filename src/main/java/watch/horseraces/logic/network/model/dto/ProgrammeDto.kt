/*
 * Holds one programme entry parsed by Gson, keeping its start and end times and thumbnail as raw
 * strings.
 */
package watch.horseraces.logic.network.model.dto

import com.google.gson.annotations.SerializedName

data class ProgrammeDto(
    @SerializedName("end_date_time") val endDateTime: String,
    @SerializedName("id") val id: String,
    @SerializedName("start_date_time") val startDateTime: String,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("title") val title: String
)
