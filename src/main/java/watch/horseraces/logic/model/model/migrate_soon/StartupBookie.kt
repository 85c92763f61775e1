/*
 * Gson builds each entry of Startup.bookmakers from this.
 */
package watch.horseraces.logic.model.model.migrate_soon

import com.google.gson.annotations.SerializedName

/**
 * Reads the key fID with a capital ID, unlike fid in BookieEachWayTerms.
 */
data class StartupBookie(
    @SerializedName("name")
    val name: String,
    @SerializedName("fID")
    val fid: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("squareLogo")
    val squareLogo: String
)
