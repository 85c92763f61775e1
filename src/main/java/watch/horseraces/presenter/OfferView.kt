/*
 * Callbacks the offer presenter drives: a loading indicator, the two offer lists with an ordering
 * flag, or an error.
 */
package watch.horseraces.presenter

import watch.horseraces.logic.model.model.offer.domain.Offer

interface OfferView {

    fun showOffers(signUpOfferList: List<Offer>, tradingOfferList: List<Offer>, showTradingFirst: Boolean)

    fun showOfferError()

    fun hideLoading()

    fun showLoading()
}
