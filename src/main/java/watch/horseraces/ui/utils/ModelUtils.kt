/*
 * Stateless helpers that look up, filter, sort and format racecard, odds and fixture data for
 * display. Racecard horses and odds horses are matched on the horse id. Odds strings are turned
 * into percentages to rank horses and pick a best price. Fixture meetings are split by country
 * group and resolved from string ids, and a few display strings are built from race and horse
 * fields. The only state touched is the odds ordering preference, plus the country group that
 * isRestOfWorldCountry can fill in on a meeting.
 */
package watch.horseraces.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.preference.PreferenceManager

import java.util.Date
import java.util.TimeZone

import kotlin.math.floor

import timber.log.Timber

import util.android.util.DateUtils

import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.core.utils.HeadgearEnum
import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.core.utils.UKCountryGroup
import watch.horseraces.core.utils.orZero
import watch.horseraces.logic.SharedPrefDataSource
import watch.horseraces.logic.model.fixture.FixtureMeeting
import watch.horseraces.logic.model.fixture.FixtureRace
import watch.horseraces.logic.model.model.PredictorHorse
import watch.horseraces.logic.model.model.Programme
import watch.horseraces.logic.model.model.RaceOdds
import watch.horseraces.logic.model.model.RaceOddsHorse
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.RacecardHorse
import watch.horseraces.logic.model.model.Selection

object ModelUtils {

    /**
     * Links an odds horse back to its racecard entry by comparing the racecard horseId with the
     * odds horse id. Returns null when the racecard has no horse list or no id matches.
     */
    fun getRacecardHorseFromOdds(raceOddsHorse: RaceOddsHorse, racecard: Racecard) : RacecardHorse?{
        return racecard.horses?.find { racecardHorse ->
            racecardHorse.horseId == raceOddsHorse.id
        }
    }

    /**
     * Inverse of the lookup above. A null raceOdds or horse list is read as an empty list, so the
     * result is null rather than an error.
     */
    fun getRaceOddsHorseFromRacecardHorse(racecardHorse:RacecardHorse, raceOdds: RaceOdds?) : RaceOddsHorse?{
        return (raceOdds?.horses?: listOf() ).find { raceOddsHorse ->
            raceOddsHorse.id == racecardHorse.horseId
        }
    }

    fun getRacecardHorseFromPredictor(predictorHorse: PredictorHorse, racecard: Racecard)  : RacecardHorse? {
        return racecard.horses?.find { racecardHorse ->
            racecardHorse.horseId == predictorHorse.horseId
        }
    }

    /**
     * Replaces every "T" and every "Z" with a space, so a trailing Z leaves a trailing space. A
     * null input gives an empty string.
     */
    fun getReadableDateFromIso8601String(isoDateString : String?) : String {
        return isoDateString?.replace("T", " ") ?.replace("Z", " ") ?:""
    }

    /**
     * Order horses by lowest to highest odds
     */
    fun getOddsOrderedHorses(horseList : List<RacecardHorse>?, raceOdds: RaceOdds, groupByCloth: Boolean = false): List<RacecardHorse> {
        // Best % chance to win will be first on the list. Those with no odds, last
        val sorted = horseList.orEmpty().asSequence()
                // get Odds horse
                .map { raceCardHorse -> Pair(raceCardHorse, getRaceOddsHorseFromRacecardHorse(raceCardHorse, raceOdds)) }
                .map { (racecardHorse , oddsHorse) ->
                    Pair(racecardHorse, oddsHorse?.selections?.filter { isBookieFidKnown(it.fid) } )
                }
                .map { (horse : RacecardHorse, selections : List<Selection>?) ->
                    var maxBookiePercentage = selections?.firstOrNull()?.let { selection ->
                        try {
                            // For a price "n/d" this computes n / (n + d) * 100. For example "1/2"
                            // gives 33.3 and "3/1" gives 75.
                            selection.pf.split('/').let { it[0].toDouble() / (it[0].toDouble() + it[1].toDouble()) * 100}
                        } catch (e: Exception) {
                            // A price that is not a fraction (such as SP) counts as no price
                            null
                        }
                    }

                    // For an empty list this is slice(1..-1), an empty range, so no exception is
                    // thrown. A single selection is likewise skipped here.
                    selections?.slice(1..(selections.size-1))?.forEach { selection ->
                        val calculatedPrice: Double? = try {
                            selection.pf.split('/').let { it[0].toDouble() / (it[0].toDouble() + it[1].toDouble()) * 100}
                        } catch (e: Exception) {
                            null
                        }

                        // Keeps the largest percentage seen so far. A selection whose price cannot
                        // be parsed leaves the running value unchanged.
                        maxBookiePercentage = listOfNotNull(calculatedPrice, maxBookiePercentage).maxOrNull()
                    }

                    Pair(horse, maxBookiePercentage)
                }
                // Lower percentage first; a missing percentage compares lowest, so those horses go last
                .sortedWith(compareByDescending<Pair<RacecardHorse, Double?>> {
                    // The key falls as the percentage rises. With "1/2" (33.3 → 0.029) and "3/1"
                    // (75 → 0.013), the descending order puts the "1/2" horse first.
                    if (it.second == null) null else 1.0 / (it.second.orZero() + 1.0)
                }
                        .thenBy { it.first.cloth?.toIntOrNull() } // Ordering by cloth is kept even when the sort by odds is true
                )
                .toList()
        return sorted.map {
            it.first
        }
    }

    /**
     * Sorts by cloth read as an integer. A null or non-numeric cloth gives a null key, and
     * compareBy places those horses first.
     */
    fun getClothOrderedHorses(horseList : List<RacecardHorse>?): List<RacecardHorse> {
        return horseList.orEmpty()
            .toMutableList()
            .sortedWith(compareBy<RacecardHorse> { it.cloth?.toIntOrNull() })
    }

    fun getHorseNameOrderedHorses(horseList : List<RacecardHorse>?): List<RacecardHorse> {
        return horseList.orEmpty()
                .toMutableList()
                .sortedWith( compareBy<RacecardHorse> { it.horseName })
    }

    fun getHorseByPressAssociationId(pressAssociationId: String, horseList: List<RacecardHorse>?): RacecardHorse? {
        return horseList.orEmpty().find{it.pressAssociationId == pressAssociationId}
    }

    fun getHorseById(horseId: String, horseList: List<RacecardHorse>?): RacecardHorse? {
        return horseList.orEmpty().find{it.horseId == horseId}
    }

    /**
     * True only when fid equals the fid of some BookieBrand value. The list of fids is rebuilt on
     * each call.
     */
    fun isBookieFidKnown(fid: String?): Boolean {
        return BookieBrand.values().map { it.fid }.contains(fid)
    }

    /**
     * Returns the id of the first meeting whose races contain raceId, turned into a string.
     * Returns null when no meeting matches.
     */
    fun getMeetingIdForRace(raceId: Int, meetings: List<FixtureMeeting>?): String? {
        return meetings.orEmpty()
                .find {
                    it.races.map { it.raceId }.contains(raceId)
                }
                ?.meetingId
                ?.toString()
    }

    fun getMeetingForRace(raceId: Int, meetings: List<FixtureMeeting>?): FixtureMeeting? {
        return meetings.orEmpty()
                .find {
                    it.races.map { it.raceId }.contains(raceId)
                }
    }

    /**
     * Compares the string form of meetingId, so the id text has to match exactly. For example "07"
     * does not match 7.
     */
    fun getMeetingById(meetingId: String?, meetings: List<FixtureMeeting>?): FixtureMeeting? {
        return meetings.orEmpty().find {
            it.meetingId.toString() == meetingId
        }

    }

    /**
     * Searches the races of all meetings together and matches on the string form of raceId.
     */
    fun getRaceById(raceId: String?, meetings: List<FixtureMeeting>?): FixtureRace? {
        return meetings.orEmpty().flatMap { it.races}.find {
            it.raceId.toString() == raceId
        }
    }

    /**
     * The race date is parsed in the Europe/London zone and compared with the current time. Any
     * parse failure is logged and treated as not yet run.
     */
    fun hasRaceRun(race: FixtureRace?): Boolean {
        return try {
            Date().after(DateUtils.parseAtomDate(race?.raceDate, TimeZone.getTimeZone("Europe/London")))
        } catch (e: Exception) {
            Timber.w(e)
            false
        }
    }

    /**
     * Lower-casing is used only for the prefix tests. An unmatched going is returned with its
     * original casing, and a null race or going gives null.
     */
    fun getRaceGoing(race: FixtureRace?): String? {
        return race?.going?.let { going ->
            when {
                going.lowercase().startsWith("soft to heavy") -> ""
                going.lowercase().startsWith("soft") -> ""
                going.lowercase().startsWith("good to soft") -> ""
                going.lowercase().startsWith("good to firm") -> ""
                going.lowercase().startsWith("good to yielding") -> ""
                going.lowercase().startsWith("good") -> ""
                going.lowercase().startsWith("firm") -> ""
                going.lowercase().startsWith("hard") -> ""
                going.lowercase().startsWith("standard to slow") -> ""
                going.lowercase().startsWith("standard / slow") -> ""
                going.lowercase().startsWith("standard to fast") -> ""
                going.lowercase().startsWith("standard / fast") -> ""
                going.lowercase().startsWith("standard") -> ""
                going.lowercase().startsWith("slow") -> ""
                going.lowercase().startsWith("fast") -> ""
                going.lowercase().startsWith("fibresand") -> ""
                going.lowercase().startsWith("equitrack") -> ""
                going.lowercase().startsWith("polytrack") -> "Poly"
                going.lowercase().startsWith("yielding to soft") -> ""
                going.lowercase().startsWith("yielding") -> ""
                going.lowercase().startsWith("heavy") -> ""
                else -> going
            }
        }
    }

    /**
     * The distance is read in units of which 220 make a furlong and 8 × 220 make a mile. Whole
     * miles come first, then whole furlongs, and a remainder over 110 rounds the furlongs up.
     */
    @SuppressLint("DefaultLocale")
    fun getRaceDistanceString(race: FixtureRace?): String? = race?.let {
        var distanceString = ""
        try {
            val totalDistanceInFurlongs = (it.distance.toDouble() / 220)

            var miles = floor(totalDistanceInFurlongs / 8)
            var furlongs = floor((it.distance.toDouble() - (miles * 8 * 220)) / 220)

            // round to nearest furlong
            if (floor(it.distance.toDouble() - (miles * 8 * 220) - (furlongs * 220)) > 110) {
                furlongs += 1
            }
            // Rounding can carry furlongs to 8. For example 1700 gives 7f with remainder 160,
            // which becomes 8f, then 1 mile and 0 furlongs, and the result is "1m " with a
            // trailing space.
            if (furlongs >= 8) {
                miles += 1
                furlongs = 0.0
            }

            if (miles > 0) {
                distanceString += miles.toInt().toString() + "m "
            }
            if (furlongs > 0) {
                distanceString += furlongs.toInt().toString() + "f"
            }
        } catch (e: Exception) {
            // On failure the text built so far is returned, so a zero or unusable distance gives
            // an empty string.
            Timber.w(e.message)
        }
        return@let distanceString
    }

    /**
     * Returns the race's index within its own meeting. An unparseable id, an unknown race or the
     * first race all return 0.
     */
    fun getRacePositionById(raceId: String?, meetings: List<FixtureMeeting>?): Int {
        val id = raceId?.toIntOrNull() ?: return 0
        val meetingWithRace = getMeetingForRace(id, meetings) ?: return 0
        val position = meetingWithRace.races.indexOfFirst { it.raceId == id  }
        return if (position >= 0)  position else 0
    }

    /**
     * Returns 0 both for the first meeting and for a meeting that is not found.
     */
    fun getMeetingPositionById(meetingId: String?, meetings: List<FixtureMeeting>?): Int {
        val position = meetings.orEmpty().indexOfFirst {
            it.meetingId.toString() == meetingId
        }
        return if (position >= 0)  position else 0
    }

    /**
     * Keeps meetings whose countryGroup is one of the UKCountryGroup raw values.
     */
    fun getUkFixtures(meetings: List<FixtureMeeting>?): List<FixtureMeeting> {
        val ukGroups = UKCountryGroup.values().map { it.rawValue }

        return meetings.orEmpty()
                .filter { fixture ->
                    ukGroups.contains(fixture.countryGroup)
                }
                .sortedWith(compareBy { it.courseName })
                .sortedWith(compareBy { it.countryGroup } )
    }

    /**
     * Picks a list by the requested group, matched without regard to case. A UK group gives the UK
     * list, a localised region gives that country's meetings, and anything else gives the rest of
     * the world.
     */
    fun getCountryFixturesResults(context: Context?, meetings: List<FixtureMeeting>?, countryGroup: String): List<FixtureMeeting> {
        if (UKCountryGroup.values().map { it.rawValue.lowercase() }.contains(countryGroup.lowercase())) {
            return ModelUtils.getUkFixtures(meetings)
        } else {
            // With a null context the region list is empty, so the rest-of-world branch is taken.
            // isRestOfWorldCountry then returns false for every meeting, so the result is empty.
            return if (getGroupRegions(context).map { it.lowercase() }.contains(countryGroup.lowercase())) {
                ModelUtils.getCountryFixturesList(meetings, countryGroup)
            } else {
                ModelUtils.getRestOfWorldFixtureList(context, meetings)
            }
        }
    }

    fun getCountryFixturesList(meetings: List<FixtureMeeting>?, countryGroup: String): List<FixtureMeeting> {
        return meetings.orEmpty()
                .filter { fixture ->
                    isCountryMeeting(countryGroup, fixture)
                }
                .sortedWith(compareBy { it.courseName })

    }

    fun isCountryMeeting(countryGroup: String, meeting: FixtureMeeting) =
            meeting.countryGroup.lowercase() == countryGroup.lowercase()

    fun getRestOfWorldFixtureList(context: Context?, meetings: List<FixtureMeeting>?): List<FixtureMeeting> {
        return meetings.orEmpty()
                .filter { fixture ->
                    isRestOfWorldCountry(context, fixture)
                }
                .sortedWith(compareBy { it.courseName })

    }


    /**
     * Gets the localised group regions
     *
     * @param context [Context]
     * @return array of localised group regions, empty when there is no context
     */
    private fun getGroupRegions(context: Context?): Array<String> {
        // Region names come from localised string resources, so the matching depends on the device
        // language.
        return context?.let {
            arrayOf(
                    it.getString(R.string.uk_ireland_text),
                    it.getString(R.string.irish_race_country_region),
                    it.getString(R.string.france_text),
                    it.getString(R.string.dubai_text),
                    it.getString(R.string.south_africa_text),
                    it.getString(R.string.usa_text)
            )
        } ?: emptyArray()
    }

    /**
     * True when the meeting's group, or its country if the group is empty, is none of the listed
     * localised names. Returns false when both are empty or the context is null.
     */
    fun isRestOfWorldCountry(context: Context?, meeting: FixtureMeeting): Boolean {
        context?.let {
            val GB = it.getString(R.string.britain_text)
            val NIR = it.getString(R.string.irish_race_country_region)
            val IRL = it.getString(R.string.ireland_text)
            val FR = it.getString(R.string.france_text)
            val UAE = it.getString(R.string.dubai_text)
            val ZAF = it.getString(R.string.south_africa_text)
            val USA = it.getString(R.string.usa_text)

            var countries = listOf(GB, NIR, IRL, FR, UAE, ZAF, USA)

            return if (meeting.countryGroup.isNotEmpty()) {
                !countries.any { it.equals(meeting.countryGroup, ignoreCase = true) }
            } else if (meeting.country.isNotEmpty()){
                // This changes the meeting passed in. Later calls then see the country as its
                // countryGroup.
                meeting.countryGroup = meeting.country
                !countries.any { it.equals(meeting.country, ignoreCase = true) }
            } else {
                false
            }
        }
        return false
    }

    /**
     * Returns the pf of the known-bookie selection with the highest numeric pd. It returns "-"
     * when no selection has a known fid.
     */
    fun getBestPrice(selections: List<Selection>?): String {
        var maxBookiePercentageString = "-"
        var maxBookiePercentage = 0.0

        selections.orEmpty().filter { isBookieFidKnown(it.fid) }.forEach { selection ->
            if (maxBookiePercentage == 0.0 && selection.pd == "-2") { // SP percentage should be at the lowest possible value
                maxBookiePercentageString = ""
            } else {
                if (selection.pd.toDouble() > maxBookiePercentage) {
                    maxBookiePercentage = selection.pd.toDouble()
                    maxBookiePercentageString = selection.pf
                }
            }

        }

        return maxBookiePercentageString
    }

    /**
     * True whenever the best price has no "/", which includes the "-" fallback.
     */
    fun isSpPrice(selections: List<Selection>?) = !getBestPrice(selections).contains("/")

    /**
     * The bookie name is matched without regard to case. A missing match gives an empty string,
     * and so does a match whose pf is null.
     */
    fun getPriceForBookieName(bookieName: String?, selections: List<Selection>?): String {
        return selections.orEmpty().find { selection -> selection.name.equals(bookieName, ignoreCase = true) }?.pf ?: ""
    }

    fun getPriceForBookieFid(bookieFid: String?, selections: List<Selection>?): String {
        return selections.orEmpty().find { selection -> selection.fid.equals(bookieFid, ignoreCase = true) }?.pf ?: ""
    }

    fun getBookieIdForBookieName(bookieName: String?, selections: List<Selection>?): String {
        return selections.orEmpty().find { selection -> selection.name.equals(bookieName, ignoreCase = true) }?.bookieId ?: ""
    }

    fun getBookieIdForBookieFid(bookieFid: String?, selections: List<Selection>?): String {
        return selections.orEmpty().find { selection -> selection.fid.equals(bookieFid, ignoreCase = true)  }?.bookieId ?: ""
    }

    /**
     * Defaults to true when the "order_odds" key has never been written. Returns false when there
     * is no context.
     */
    fun shouldOrderHorsesByOdds(context: Context?): Boolean {
        return context?.let {
            PreferenceManager.getDefaultSharedPreferences(it).getBoolean("order_odds", true)
        } ?: false
    }

    fun setOrderHorsesByOdds(context: Context, value: Boolean) {
       androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putBoolean("order_odds", value)
            .apply()
        // Mirrors the same value into SharedPrefDataSource, so both stores hold the same setting.
        SharedPrefDataSource.setHasSortOddsByDefault(value)
    }

    /**
     * Adds one symbol per headgear field that is set, always in this fixed order. A value of "1"
     * adds the first-wear symbol after it. For example, tongueStrap "1" with visor "2" gives the
     * TongueStrap, FirstWear and Visor symbols.
     */
    fun getHeadgearInfo(horse: RacecardHorse?): String {
        var headgearString = ""
        if (horse == null) {
            return headgearString
        }
        if (!horse.tongueStrap.isNullOrEmpty()) {
            headgearString += "${HeadgearEnum.TongueStrap.symbol}${if(horse.tongueStrap == "1") HeadgearEnum.FirstWear.symbol else ""}"
        }
        if (!horse.hood.isNullOrEmpty()) {
            headgearString += "${HeadgearEnum.Hood.symbol}${if(horse.hood == "1") HeadgearEnum.FirstWear.symbol else ""}"
        }
        if (!horse.visor.isNullOrEmpty()) {
            headgearString += "${HeadgearEnum.Visor.symbol}${if(horse.visor == "1") HeadgearEnum.FirstWear.symbol else ""}"
        }
        if (!horse.cheekPieces.isNullOrEmpty()) {
            headgearString += "${HeadgearEnum.CheekPieces.symbol}${if(horse.cheekPieces == "1") HeadgearEnum.FirstWear.symbol else ""}"
        }
        if (!horse.blinkers.isNullOrEmpty()) {
            headgearString += "${HeadgearEnum.Blinkers.symbol}${if(horse.blinkers == "1") HeadgearEnum.FirstWear.symbol else ""}"
        }
        if (!horse.eyeShield.isNullOrEmpty()) {
            headgearString += "${HeadgearEnum.EyeShield.symbol}${if(horse.eyeShield == "1") HeadgearEnum.FirstWear.symbol else ""}"
        }
        if (!horse.eyeCover.isNullOrEmpty()) {
            headgearString += "${HeadgearEnum.EyeCover.symbol}${if(horse.eyeCover == "1") HeadgearEnum.FirstWear.symbol else ""}"
        }
        return headgearString
    }

    /**
     * Given a list of programmes converts it into list of pairs
     */
    fun getLatestProgrammesPairs(programmes: List<Programme>): List<androidx.core.util.Pair<Programme, Programme?>> {
        // An odd count leaves a final pair with a null second item, and an empty list gives no
        // pairs.
        return programmes
            // Chunks of two
            .chunked(2)
            // Creates pairs within chunk
            .map { androidx.core.util.Pair(it[0], it.getOrNull(1)) }
            //
            // Programme: 1
            // Programme: 2
            //
            // Programme: 3
            // Programme: 4
            //
            // Programme: 5
    }

    /**
     * The team prefix is added only when isDateOnly is false. A null date, or one that formats to
     * blank text, gives an empty result.
     */
    fun getFormattedNewsCredits(dateString: String?, isDateOnly: Boolean): String {
        return StringBuilder().apply { val baseText = if (isDateOnly) "" else "By Gallop News Team - "
            dateString?.let { nonNullDateString -> val dateText = SimpleDateUtils.getNewsTimeString(nonNullDateString)
                if (dateText.isNotBlank()) {
                    append(baseText); append(dateText) }
            }
        }.toString()
    }

    /**
     * Returns the receiver unchanged, or an empty string when it is null.
     */
    fun String?.emptyStringIfNull() : String {
        if (this == null)
            return ""
        else return this
    }
}
