/*
 * Converts a parsed daily-runners response into the domain list, one DailyRunner per DTO, in the
 * same order.
 */
package watch.horseraces.logic.model.model.myatr

import watch.horseraces.logic.model.myatr.DailyRunner

fun DailyRunnersResponse.mapToDomain(): List<DailyRunner> {
    // Null comments are replaced with empty strings, and an empty notices list yields an empty
    // result.
    return dailyRunners.map { dailyRunnerDto ->
        DailyRunner(
           date = dailyRunnerDto.date,
            horseId =  dailyRunnerDto.horseId,
           horseName =  dailyRunnerDto.horseName,
           raceId =  dailyRunnerDto.raceId,
           raceDetails =  dailyRunnerDto.raceDetail,
           userComment =  dailyRunnerDto.userComment ?: "",
           time =  dailyRunnerDto.time,
            timeFormComment  =  dailyRunnerDto.timeFormComment ?: ""
        )
    }
}
