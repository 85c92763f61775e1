/*
 * Pairs an offer's display details with its per-platform links.
 */
package watch.horseraces.logic.model.model.offer.domain

data class OfferContent(
    val details: OfferDetails,
    val offerUrls: OfferUrls
)
