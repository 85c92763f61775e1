/*
 * Gson fills one bookmaker's each-way entry from JSON keys that match the property names.
 */
package watch.horseraces.logic.model.model.migrate_soon

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Places and terms are kept as unparsed strings.
 */
data class BookieEachWayTerms(
    @SerializedName("fid")
    val fid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("places")
    val places: String,
    @SerializedName("terms")
    val terms: String
) : Serializable
