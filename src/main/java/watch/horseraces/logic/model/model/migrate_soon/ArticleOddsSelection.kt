/*
 * Describes one bookmaker's offer for a runner as Gson parses it, with bookmaker identifiers and
 * an optional betslip link, event id and market id.
 */
package watch.horseraces.logic.model.model.migrate_soon

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The ids are kept as strings; Gson's string adapter also takes a JSON number and keeps its text,
 * so numeric ids parse too.
 */
data class ArticleOddsSelection(
    @SerializedName("betslip_url")
    val betslipUrl: String?,
    @SerializedName("bookie_fid")
    val bookieFid: String,
    @SerializedName("bookie_name")
    val bookieName: String,
    @SerializedName("bookie_selection_id")
    val bookieSelectionId: String,
    @SerializedName("event_id")
    val eventId: String?,
    @SerializedName("market_id")
    val marketId: String?,
    @SerializedName("pd")
    val pd: String,
    @SerializedName("pf")
    val pf: String
) : Serializable
