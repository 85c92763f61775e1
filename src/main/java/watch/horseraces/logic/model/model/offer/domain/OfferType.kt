/*
 * Distinguishes sign-up offers from trading offers, with Unknown as a third value.
 */
package watch.horseraces.logic.model.model.offer.domain

enum class OfferType {
    Unknown,
    SignUp,
    Trading,
}
