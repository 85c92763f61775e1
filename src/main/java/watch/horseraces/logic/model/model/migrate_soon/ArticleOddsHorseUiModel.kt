/*
 * Bundles one horse with its race's name, id, time and each-way terms for display.
 */
package watch.horseraces.logic.model.model.migrate_soon

import java.io.Serializable

data class ArticleOddsHorseUiModel(
    val horse: ArticleOddsHorse,
    val raceName: String,
    val raceId: Int,
    val raceTime: String,
    val eachWayTerms: List<BookieEachWayTerms>?
) : Serializable
