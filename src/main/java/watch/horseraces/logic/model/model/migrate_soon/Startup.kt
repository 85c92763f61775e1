/*
 * Gson maps the startup JSON into flags, a count and a bookmaker list.
 */
package watch.horseraces.logic.model.model.migrate_soon

import com.google.gson.annotations.SerializedName

/**
 * Unlike the each-way types, this is not Serializable, and only offersDisclaimer is nullable.
 */
data class Startup(
    @SerializedName("showWorldwideRaces")
    val showWorldwideRaces: Boolean,
    @SerializedName("rateDialogEventsNumber")
    val rateDialogEventsNumber: Int,
    @SerializedName("bookmakers")
    val bookmakers: List<StartupBookie>,
    @SerializedName("offersDisclaimer")
    val offersDisclaimer: String?
)
