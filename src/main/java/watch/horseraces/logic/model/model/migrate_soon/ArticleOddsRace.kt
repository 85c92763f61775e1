/*
 * Holds one race from an odds response: its runners, plus optional each-way terms read from the
 * "eachway" key.
 */
package watch.horseraces.logic.model.model.migrate_soon

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * eachWayTermsResponse is nullable, so a race sent without each-way data still parses.
 */
data class ArticleOddsRace(
    @SerializedName("horses")
    val horses: List<ArticleOddsHorse>,
    @SerializedName("name")
    val name: String,
    @SerializedName("race_id")
    val raceId: Int,
    @SerializedName("time")
    val time: String,
    @SerializedName("eachway")
    val eachWayTermsResponse: EachWayTermsResponse?
) : Serializable
