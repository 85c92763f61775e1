/*
 * Wraps the JSON bookies array, which is nullable and stays null when the key is absent.
 */
package watch.horseraces.logic.model.model.migrate_soon

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EachWayTermsResponse(
    @SerializedName("bookies")
    val bookies: List<BookieEachWayTerms>?
) : Serializable
