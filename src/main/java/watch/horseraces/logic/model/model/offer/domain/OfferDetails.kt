/*
 * Text and optional image shown for an offer, plus its terms.
 */
package watch.horseraces.logic.model.model.offer.domain

data class OfferDetails(
    val offerHeading: String,
    val offerImage: String?,
    val offerText: String,
    val termsAndConditions: String
)
