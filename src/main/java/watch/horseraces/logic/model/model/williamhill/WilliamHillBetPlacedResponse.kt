/*
 * Carries an optional list of placed bets, null by default, plus error data inherited from Errors
 * with BetError.
 */
package watch.horseraces.logic.model.model.williamhill

import androidx.annotation.Keep

@Keep
data class WilliamHillBetPlacedResponse(
    var placedBets: List<PlacedBet>? = null
) : Errors<Errors.BetError>()
