/*
 * Lists the three market tabs, each carrying its title string.
 */
package watch.horseraces.logic.enums

import androidx.annotation.Keep

@Keep
enum class TabMarket(val title: String) {
    MAIN_MARKET("Main Market"),
    OTHER_MARKETS("Other Markets"),
    MARKET_MOVERS("Market Movers")
}
