/*
 * Matches a race card to a live video event by course name and start time. getEventByRaceCard
 * scans the events in list order and returns the first one whose lowercased location equals the
 * course name or is a prefix of it, and whose start time is the same instant. It throws if no
 * event qualifies.
 */
package watch.horseraces.fragment.racecard

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import util.android.util.DateUtils
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.livevideo.networking.VideoListItemDto
import watch.horseraces.logic.model.model.livevideo.networking.VideoListResponse

object RacecardConnectorWithEventHelper {

    @Throws(Exception::class)
    fun getEventByRaceCard(videoList: VideoListResponse, racecard: Racecard): VideoListItemDto {
        val raceCardCourseName = racecard.courseName.lowercase()
        var videoListEvent: VideoListItemDto? = null

        for (event in videoList.events) {
            // Under the prefix rule, a location that forms the start of the course name also
            // matches, so when several events qualify, the earliest in the list wins.
            if (event.location.lowercase() == raceCardCourseName || raceCardCourseName.startsWith(event.location.lowercase())) {
                if (hasTimesAreTheSame(event.startTime, racecard.time)) {
                    videoListEvent = event
                    break
                }
            }
        }

        // there is no event associated with this racecard - show exception.
        if (videoListEvent == null) {
            // Thrown for an empty event list as well as for a list with no matching event.
            throw Exception("Cannot find event in videos for the racecard ${racecard.courseName}")
        }

        return videoListEvent
    }

    /**
     * Return true if time of videoStartTime is the same as racecardStartTime
     */
    private fun hasTimesAreTheSame(videoStartTime: String, racecardStartTime: String): Boolean {
        // parse date as London - convert it to UTC which is the same as original.
        val racecardUTC: Date = DateUtils.parseAtomDate(racecardStartTime, DateUtils.TZ_LONDON)
        @SuppressLint("SimpleDateFormat")
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val videoUTC = DateUtils.parseAtomDate(videoStartTime, DateUtils.TZ_UTC)

        // The racecard time is read as London local time and the video time as UTC, so both become
        // absolute instants, and 0 means they match to the millisecond.
        return racecardUTC.compareTo(videoUTC) == 0
    }

}
