/*
 * One bookmaker's odds row for a runner; selection, horse and each-way terms may be absent, and
 * isSpPrice marks a starting-price quote.
 */
package watch.horseraces.viewmodel

import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.logic.model.model.RacecardHorse
import watch.horseraces.logic.model.model.Selection
import watch.horseraces.logic.model.model.migrate_soon.BookieEachWayTerms

data class BookmakerOddsItem(
        val bookieBrand: BookieBrand,
        val selection: Selection?,
        val racecardHorse: RacecardHorse?,
        val bookieEachWayTerms: BookieEachWayTerms?,
        val balance: String? = null,
        val isSpPrice: Boolean
)
