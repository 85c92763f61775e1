/*
 * Lists the bookmakers with a display name and an fid code each. Logos are not stored here: they
 * come from provider lambdas set on the companion, and read as an empty string while no provider
 * is assigned.
 */
package watch.horseraces.core.utils

import androidx.annotation.Keep

@Keep
enum class BookieBrand(val rawValue: String, val fid: String) {
    WilliamHill("William Hill", "13"),
    Bet365("Bet365", "1"),
    Ladbrokes("Ladbrokes", "3"),
    Coral("Coral", "2"),
    PaddyPower("PaddyPower", "5"),
    Betfair("Betfair", "30"),
    BetVictor("BetVictor", "4"),
    BoyleSports("BoyleSports", "6");

    val logo: String
        get() = bookmakerLogoProvider?.invoke(this).orEmpty()
    val squareLogo: String
        get() = bookmakerSquareLogoProvider?.invoke(this).orEmpty()

    companion object {
        var bookmakerLogoProvider: ((BookieBrand) -> String)? = null
        var bookmakerSquareLogoProvider: ((BookieBrand) -> String)? = null

        // Returns the first brand whose fid matches exactly, so a null or unknown fid gives null.
        fun valueForFid(fid: String?): BookieBrand? {
            return values().firstOrNull { it.fid == fid }
        }
    }
}
