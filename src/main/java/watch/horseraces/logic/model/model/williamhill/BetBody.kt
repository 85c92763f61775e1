/*
 * Carries one bet request as nullable fields, with the price given as separate priceNum and
 * priceDen integers.
 */
package watch.horseraces.logic.model.model.williamhill

data class BetBody(

        var type: String?,
        var stake: String?,
        var selectionId: String?,
        var priceType: String?,
        var priceNum: Int?,
        var priceDen: Int?,
        var freeBetId: String?,
        var delayedBetId: String?

)
