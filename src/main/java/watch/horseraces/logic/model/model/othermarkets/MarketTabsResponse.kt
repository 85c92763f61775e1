/*
 * Wraps the market tabs read from the market_tabs JSON key, which default to an empty list.
 */
package watch.horseraces.logic.model.model.othermarkets

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MarketTabsResponse(
    @SerializedName("market_tabs")
    val marketTabs: List<MarketTab> = emptyList()
) : Serializable
