/*
 * Holds one past race from a horse's record and derives display text from it. The distance in
 * yards becomes a miles-and-furlongs label, the going description becomes a short code, and the
 * meeting date and time are formatted through SimpleDateUtils. Each derived value is a getter that
 * is recomputed on every read from the constructor fields.
 */
package watch.horseraces.logic.model.horse

import java.util.Locale
import kotlin.math.floor
import timber.log.Timber
import watch.horseraces.core.utils.SimpleDateUtils

data class HorseDetailsRace(
    val raceId: Int,
    val advancedGoing: String?,
    val currentClass: String?,
    val courseAbbreviation: String,
    val distance: Int,
    val distanceText: String?,
    val finishPosition: Int?,
    val going: String?,
    val videoEventId: String?,
    val meetingDate: String?,
    val penaltyValue: Int?,
    val raceType: HorseRaceType,
    val runners: Int,
    val scheduledTime: String,
    val startingPrice: String?,
    val trackType: String?
) {
    val calculatedDistanceText: String get() {
        // Distance is treated as yards, with 1760 to a mile and 220 to a furlong; for example,
        // 2530 gives 1 mile with 770 left, which is 3 furlongs and 110 yards.
        var miles = floor(distance / 1760.0)
        val furlongs = floor((distance - (miles * 1760.0)) / 220.0)
        val yards = floor(distance - (miles * 1760.0) - (furlongs * 220.0))

        // More than half a furlong of remaining yards counts as a whole furlong
        var adjustedFurlongs = if (yards > 110) {
            // Exactly 110 yards does not round up, so 2530 yards stays at 3 furlongs.
            furlongs.plus(1)
        } else {
            furlongs
        }
        // Rounding can reach 8 furlongs, which carries into a whole mile; for example, 1700 yards
        // is 7f 160y, rounds to 8f, and becomes 1 mile and 0 furlongs.
        if (adjustedFurlongs >= 8) {
            miles += 1
            adjustedFurlongs = 0.0
        }

        // Logs the supplied distanceText beside the computed miles, the rounded furlongs and the
        // unrounded yards.
        Timber.i("${HorseDetailsRace::class.simpleName} RaceId: $raceId -> $distanceText ::: ${miles.toInt()}m ${adjustedFurlongs.toInt()}f ${yards.toInt()}y")

        // Zero parts are left out, and the miles-only label keeps a trailing space. A distance of
        // 110 yards or less gives an empty string.
        return when {
            miles > 0 && adjustedFurlongs > 0 -> {
                "${miles.toInt()}m " +
                        "${adjustedFurlongs.toInt()}f"
            }
            miles > 0 -> {
                "${miles.toInt()}m "
            }
            adjustedFurlongs > 0 -> {
                "${adjustedFurlongs.toInt()}f"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Maps the going text to a code by case-insensitive prefix. Longer phrases such as "soft to
     * heavy" or "good to soft" are tested before the shorter prefixes "soft" and "good", which
     * would otherwise match them first.
     */
    val raceGoing: String get() {
        return when {
            going == null -> {
                ""
            }
            going.lowercase(Locale.ROOT).startsWith("soft to heavy") -> {
                "SH"
            }
            going.lowercase(Locale.ROOT).startsWith("soft") -> {
                "SFT"
            }
            going.lowercase(Locale.ROOT).startsWith("good to soft") -> {
                "G-S"
            }
            going.lowercase(Locale.ROOT).startsWith("good to firm") -> {
                "G-F"
            }
            going.lowercase(Locale.ROOT).startsWith("good to yielding") -> {
                "Gd/Y"
            }
            going.lowercase(Locale.ROOT).startsWith("good") -> {
                "Gd"
            }
            going.lowercase(Locale.ROOT).startsWith("firm") -> {
                "FM"
            }
            going.lowercase(Locale.ROOT).startsWith("hard") -> {
                "Hd"
            }
            // Both spellings, with "to" or with a slash, give the same code, and they are checked
            // before the plain "standard" branch.
            going.lowercase(Locale.ROOT)
                .startsWith("standard to slow") || going.lowercase(Locale.ROOT)
                .startsWith("standard / slow") -> {
                "St/Slw"
            }
            going.lowercase(Locale.ROOT).startsWith("standard to fast") || going.lowercase(Locale.ROOT)
                .startsWith("standard / fast") -> {
                "St/Fs"
            }
            going.lowercase(Locale.ROOT).startsWith("standard") -> {
                "STD"
            }
            going.lowercase(Locale.ROOT).startsWith("slow") -> {
                "Sl"
            }
            going.lowercase(Locale.ROOT).startsWith("fast") -> {
                "Fs"
            }
            going.lowercase(Locale.ROOT).startsWith("fibresand") -> {
                "Fbr"
            }
            going.lowercase(Locale.ROOT).startsWith("equitrack") -> {
                "Equ"
            }
            going.lowercase(Locale.ROOT).startsWith("polytrack") -> {
                "Poly"
            }
            going.lowercase(Locale.ROOT).startsWith("yielding to soft") -> {
                "Y/Sft"
            }
            going.lowercase(Locale.ROOT).startsWith("yielding") -> {
                "YLD"
            }
            going.lowercase(Locale.ROOT).startsWith("heavy") -> {
                "HVY"
            }
            else -> {
                // Going text that matches no prefix is returned lowercased, not abbreviated.
                going.lowercase(Locale.ROOT)
            }
        }
    }

    /**
     * A null meetingDate is passed on as an empty string.
     */
    val formattedMeetingDate: String get() =
         SimpleDateUtils.getHorseFormRaceDateString(meetingDate.orEmpty())

    val formattedMeetingTime: String get() =
        SimpleDateUtils.getHorseFormRaceTimeString(scheduledTime)
}
