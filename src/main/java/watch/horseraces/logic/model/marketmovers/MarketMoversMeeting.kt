/*
 * Groups a meeting's races, each carrying its horses, under a meeting id and course abbreviation.
 */
package watch.horseraces.logic.model.marketmovers

data class MarketMoversMeeting(
    val meetingId: Int,
    val courseAbbreviation: String,
    val races: List<MarketMoversRace>
)
