/*
 * Holds what the bookmaker-odds screen renders for one race: the racecard, the chosen horse's
 * racecard and odds entries, each-way terms and the sorted per-bookmaker rows.
 */
package watch.horseraces.viewmodel

import watch.horseraces.logic.model.model.RaceOddsHorse
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.RacecardHorse
import watch.horseraces.logic.model.model.migrate_soon.EachWayTermsResponse

data class BookmakerOddsViewState(
        val raceCard: Racecard,
        val racecardHorse: RacecardHorse?,
        val raceOddsHorse: RaceOddsHorse?,
        val eachWayTermsResponse: EachWayTermsResponse?,
        val oddsList: List<BookmakerOddsItem>,
)
