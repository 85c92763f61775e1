/*
 * Lists the four race card tabs, each carrying its title string.
 */
package watch.horseraces.logic.enums

import androidx.annotation.Keep

@Keep
enum class TabRaceCard(val title: String) {
    RACECARD("Racecard"),
    PREDICTOR("Predictor"),
    TIPS("Tips"),
    OFFERS("Offers")
}
