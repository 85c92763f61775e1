/*
 * Plain value holding one meeting's id, name and date for a header.
 */
package watch.horseraces.logic.model.marketmovers

data class MarketMoversHeaderMeeting(
    val meetingId: Int,
    val meetingName: String,
    val date: String
    )
