/*
 * Groups an offer's display details with its per-platform links; OfferDto nests it as
 * offerContent.
 */
package watch.horseraces.logic.model.model.offer.data.dto

import com.google.gson.annotations.SerializedName

data class OfferContentDto(
    @SerializedName("details")
    val details: OfferDetailsDto,
    @SerializedName("offer_urls")
    val offerUrls: OfferUrlsDto
)
