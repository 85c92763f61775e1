/*
 * Holds the text shown for an offer.
 */
package watch.horseraces.logic.model.model.offer.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Only offerImage is nullable, so an offer may arrive without an image while heading, text and
 * terms are typed non-null.
 */
data class OfferDetailsDto(
    @SerializedName("offer_heading")
    val offerHeading: String,
    @SerializedName("offer_image")
    val offerImage: String?,
    @SerializedName("offer_text")
    val offerText: String,
    @SerializedName("terms_and_conditions")
    val termsAndConditions: String
)
