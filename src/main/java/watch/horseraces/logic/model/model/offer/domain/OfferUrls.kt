/*
 * Holds separate offer links for Android and iOS clients.
 */
package watch.horseraces.logic.model.model.offer.domain

data class OfferUrls(
    val android: String,
    val ios: String
)
