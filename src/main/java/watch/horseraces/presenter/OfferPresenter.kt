/*
 * Presenter contract for the offers screen: attach or detach an OfferView, and read signUpOffers.
 */
package watch.horseraces.presenter

interface OfferPresenter {

    fun attachView(view: OfferView)

    fun detachView()

    val signUpOffers: Unit
}
