/*
 * Gson fills this market tab's constructor fields from snake_case JSON keys, while the list of
 * race odds horses has no JSON mapping and starts empty.
 */
package watch.horseraces.logic.model.model.othermarkets

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import watch.horseraces.logic.model.model.RaceOddsHorse

data class MarketTab(
    @SerializedName("file_name")
    val filename: String? = null,
    @SerializedName("market_tab_label")
    val marketTabLabel: String? = null,
    @SerializedName("number_of_bookies_with_this_market")
    val numberOfBookiesWithThisMarket: String? = null,
    @SerializedName("seo_friendly_name")
    val seoFriendlyName: String? = null,
    @SerializedName("tab_name")
    val tabName: String? = null
) : Serializable{
    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode, copy and
     * toString, and it can be set after parsing.
     */
    var raceOddsHorses:List<RaceOddsHorse> = emptyList()
}
