/*
 * Holds an offer's link, one string per platform: android and ios.
 */
package watch.horseraces.logic.model.model.offer.data.dto

import com.google.gson.annotations.SerializedName

data class OfferUrlsDto(
    @SerializedName("android")
    val android: String,
    @SerializedName("ios")
    val ios: String
)
