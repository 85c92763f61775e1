/*
 * Gson wrapper mapping the "offers" array of a response onto the trading offer list.
 */
package watch.horseraces.logic.model.model.offer.data.tradingoffer

import com.google.gson.annotations.SerializedName
import watch.horseraces.logic.model.model.offer.data.dto.OfferDto

data class TradingOffersResponse(
    @field:SerializedName("offers") val tradingOffers: List<OfferDto>
)
