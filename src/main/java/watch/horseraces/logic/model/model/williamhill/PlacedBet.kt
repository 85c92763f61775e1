/*
 * Holds the result of a placed bet; every field defaults to null, so a no-argument constructor
 * exists.
 */
package watch.horseraces.logic.model.model.williamhill

data class PlacedBet(

        var id: String? = null,
        var receipt: String? = null,
        var numLines: String? = null,
        var placedDateTime: String? = null,
        var totalStake: String? = null,
        var delayedBetId: String? = null,
        var delayPeriodSeconds: Int? = null

)
