/*
 * Gson wrapper that maps the response's "offers" array onto the sign-up offer list.
 */
package watch.horseraces.logic.model.model.offer.data.signupoffer

import com.google.gson.annotations.SerializedName
import watch.horseraces.logic.model.model.offer.data.dto.OfferDto

data class SignUpOffersResponse(
    @field:SerializedName("offers") val signUpOffers: List<OfferDto>,
)
