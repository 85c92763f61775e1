/*
 * Holds one horse's profile and its race list, and derives every other view from that list each
 * time it is read, with nothing cached. Past and future races are split by comparing each
 * scheduled time with now. Statistics group races by type, order the groups by the type's enum
 * ordinal, and end with a Total row. The remaining members look up a race by id and turn short sex
 * and colour codes into words.
 */
package watch.horseraces.logic.model.horse

import watch.horseraces.core.utils.SimpleDateUtils

data class HorseDetails(val id: Long,
                        val horseName: String?,
                        val age: Int,
                        val bred: String,
                        val color: String,
                        val damName: String,
                        val races: List<HorseDetailsRace>,
                        val sex: String,
                        val sireName: String,
                        val trainerName: String){

    val pastRaces: List<HorseDetailsRace>
        get() {
            // Only races whose check yields exactly true are kept, so a race for which neither
            // check is true appears in neither list.
            return races.filter { SimpleDateUtils.isBeforeNow(it.scheduledTime) == true }
        }

    val futureRaces: List<HorseDetailsRace>
        get() {
            return races.filter { SimpleDateUtils.isAfterNow(it.scheduledTime) == true }
        }

    val statistics: List<HorseStatistics>
    get() {
        val list = mutableListOf<HorseStatistics>()

        // Create a dictionary to group the race by type
        val groupedRaces = mutableMapOf<HorseRaceType, MutableList<HorseDetailsRace>>()

        // Each race joins its type's group in the order it appears in races.
        for (race in races) {
            val raceType = race.raceType
            // Use getOrPut to retrieve the existing list or create a new one
            groupedRaces.getOrPut(raceType) { mutableListOf() }.add(race)
        }

        // sort the grouped races by HorseRaceType ordinal
        val sortedRaces = groupedRaces.toList().sortedBy { (horseRaceType, _) ->
            horseRaceType.ordinal
        }

        // Use the grouped and sorted races to populate the list of HorseStatistics
        for ((horseRaceType, horseRaces) in sortedRaces) {
            // Rows follow enum ordinal rather than the order the types first appear.
            val sectionNmae = horseRaceType.rawValue
            val starts = horseRaces.size
            // For one type with finish positions 1, 3, 1 and 6 this gives starts 4, wins 2, second
            // 0 and thirds 1.
            val wins = horseRaces.count { it.finishPosition == 1 }

            val second = horseRaces.count { it.finishPosition == 2 }
            val thirds = horseRaces.count { it.finishPosition == 3 }
            val winsWithAmount = horseRaces.filter { it.finishPosition == 1 }

            // Only winning races add prize money, and a missing penaltyValue counts as 0.
            val winPrize = winsWithAmount.sumOf { it.penaltyValue ?: 0 }

            val stats = HorseStatistics(sectionNmae, starts, wins, second, thirds, winPrize)
            list.add(stats)
        }

        // Calculate totals
        val totalStarts = list.sumOf { it.starts }
        // Totals are summed from the section rows. With an empty races list the result is a single
        // Total row of zeros.
        val totalWins = list.sumOf { it.wins }
        val totalSecondWins = list.sumOf { it.second }
        val totalThirdWins = list.sumOf { it.thirds }
        val totalWinPrizes = list.sumOf { it.winPrize }

        val totalRow = HorseStatistics("Total", totalStarts, totalWins, totalSecondWins, totalThirdWins, totalWinPrizes)
        list.add(totalRow)
        return list
    }

    fun getRaceById(raceId: Int): HorseDetailsRace {
        // first throws NoSuchElementException when no race has this id, and returns the earliest
        // match when several do.
        return races.first { it.raceId == raceId }
    }

    val genderText: String
        get() {
        return when {
            // Codes match case-insensitively, so "G" also gives "gelding". An unknown code is
            // returned unchanged.
            sex.equals("g", ignoreCase = true) -> "gelding" // Gelding
            sex.equals("m", ignoreCase = true) -> "mare"    // Mare
            sex.equals("f", ignoreCase = true) -> "filly"   // Filly
            sex.equals("s", ignoreCase = true) -> "stallion" // stallion
            sex.equals("c", ignoreCase = true) -> "colt" // Colts
            else -> sex // If it does not fit any category
        }
    }

    val colorText: String
        get() {
        return when {
            // Works the same way as genderText: "CH" gives "chestnut", while an unlisted code such
            // as "dun" is returned as it is.
            color.equals("b", ignoreCase = true) -> "bay"
            color.equals("blk", ignoreCase = true) -> "black"
            color.equals("ch", ignoreCase = true) -> "chestnut"
            color.equals("gr", ignoreCase = true) -> "grey"
            color.equals("ro", ignoreCase = true) -> "roan"
            else -> color // If it does not fit any category
        }
    }
}
