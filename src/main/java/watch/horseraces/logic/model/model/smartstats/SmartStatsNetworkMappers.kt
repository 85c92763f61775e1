/*
 * Converts the Gson-parsed smart stats network objects into the UI model types, turning several
 * numeric fields into display strings on the way. SmartStatsResponse.mapToDomain is the entry
 * point: it hands the data object to SmartStatsDataDto.mapToDomain, which calls one mapper per
 * category. Most runner-list mappers use mapNotNull with a labelled return, so entries without an
 * id are dropped. The cold and hot statistic mappers use map and keep every entry. Category
 * objects that may be absent are mapped through safe calls, so a missing category becomes null in
 * the result. The functions keep no state and can be called in any order.
 */
package watch.horseraces.logic.model.model.smartstats

import java.text.NumberFormat
import java.util.Locale

import watch.horseraces.logic.model.ui_models.smartstats.BeatenFavoriteLastTimeOut
import watch.horseraces.logic.model.ui_models.smartstats.ClassDropper
import watch.horseraces.logic.model.ui_models.smartstats.ColdJockeyStatistic
import watch.horseraces.logic.model.ui_models.smartstats.ColdJockeys
import watch.horseraces.logic.model.ui_models.smartstats.ColdTrainerStatistic
import watch.horseraces.logic.model.ui_models.smartstats.ColdTrainers
import watch.horseraces.logic.model.ui_models.smartstats.DistanceTravelled
import watch.horseraces.logic.model.ui_models.smartstats.FavoriteWinsRuns
import watch.horseraces.logic.model.ui_models.smartstats.HotJockeyStatistic
import watch.horseraces.logic.model.ui_models.smartstats.HotJockeys
import watch.horseraces.logic.model.ui_models.smartstats.HotTrainerStatistic
import watch.horseraces.logic.model.ui_models.smartstats.HotTrainers
import watch.horseraces.logic.model.ui_models.smartstats.SmartStats
import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsData
import watch.horseraces.logic.model.ui_models.smartstats.StableSwitcher
import watch.horseraces.logic.model.ui_models.smartstats.TodaysHeadgear
import watch.horseraces.logic.model.ui_models.smartstats.TopEarner
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackJockeyStatistic
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackJockeys
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackTrainerStatistic
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackTrainers
import watch.horseraces.logic.model.ui_models.smartstats.WeightedToWin
import watch.horseraces.logic.model.ui_models.smartstats.WonInLastSevenDays

/**
 * Only data is converted; name and date are passed through as they are.
 */
fun SmartStatsResponse.mapToDomain(): SmartStats =
    SmartStats(
        name,
        data.mapToDomain(),
        date
    )

/**
 * The arguments are positional, so their order must match the SmartStatsData constructor. Swapping
 * two arguments of the same type would still compile but put data in the wrong field. The
 * safe-call arguments give null for an absent category, while the other lists are always mapped.
 */
fun SmartStatsDataDto.mapToDomain() =
    SmartStatsData(
        beatenFavoriteLastTimeOuts.mapToDomainBeatenFavouriteRunnerDto(),
        classDroppers.mapToDomainClassDropperDto(),
        distanceTravelledList.mapToDomainDistanceTravelledDto(),
        favoriteWinsRuns.mapToDomain(),
        coldJockeys?.mapToDomain(),
        coldTrainers?.mapToDomain(),
        hotJockeys?.mapToDomain(),
        hotTrainers?.mapToDomain(),
        stableSwitchers.mapToDomainStableSwitcherDto(),
        todaysHeadgears.mapToDomainTodaysHeadgearDto(),
        topEarners.mapToDomainTopEarnerDto(),
        topTrackJockeys?.mapToDomain(),
        topTrackJockeysSeason?.mapToDomain(),
        topTrackTrainers?.mapToDomain(),
        topTrackTrainersSeason?.mapToDomain(),
        weightedToWin.mapToDomainWeightedToWinDto(),
        wonInLastSevenDays.mapToDomainWonInLastSevenDayDto()
    )

fun List<BeatenFavoriteLastTimeOutDto>.mapToDomainBeatenFavouriteRunnerDto() =
    mapNotNull {
        // The elvis return@mapNotNull null abandons this element, and mapNotNull then leaves it
        // out. For example, three DTOs where one has a null id produce two items.
        BeatenFavoriteLastTimeOut(
            id = it.id ?: return@mapNotNull null,
            jockeyName = it.jockeyName,
            name = it.name,
            ownerName = it.ownerName,
            raceTime = it.raceTime,
            raceTimestamp = it.raceTimestamp,
            trainerName = it.trainerName
        )
    }

fun List<ClassDropperDto>.mapToDomainClassDropperDto() =
    mapNotNull {
        // The id filter is the same as for beaten favourites: a null id drops the class dropper.
        ClassDropper(
            id = it.id ?: return@mapNotNull null,
            jockeyName = it.jockeyName,
            name = it.name,
            ownerName = it.ownerName,
            raceTime = it.raceTime,
            raceTimestamp = it.raceTimestamp,
            trainerName = it.trainerName
        )
    }

fun List<DistanceTravelledDto>.mapToDomainDistanceTravelledDto() =
    mapNotNull {
        // The distance string is built before the id check runs, so it is also built for entries
        // that are then dropped. A distanceTravelled of 1.5 becomes "1.5 Miles". No raceTimestamp
        // is passed to this type.
        DistanceTravelled(
            distanceTravelled = "${it.distanceTravelled} Miles",
            id = it.id ?: return@mapNotNull null,
            jockeyName = it.jockeyName,
            name = it.name,
            ownerName = it.ownerName,
            raceTime = it.raceTime,
            trainerName = it.trainerName
        )
    }

/**
 * This wraps the mapped statistics list. The cold jockeys type takes no start or end date.
 */
fun ColdJockeysDto.mapToDomain() =
    ColdJockeys(statistics.mapToDomainColdJockeyStatisticDto())

/**
 * Uses map rather than mapNotNull, so every entry is kept and the id is passed through unchanged.
 */
fun List<ColdJockeyStatisticDto>.mapToDomainColdJockeyStatisticDto() =
    map {
        // The domain field ridesSinceWon is filled from the DTO's runsSinceWon.
        ColdJockeyStatistic(
            id = it.id,
            name = it.name,
            rank = it.rank,
            ridesSinceWon = it.runsSinceWon
        )
    }

fun ColdTrainersDto.mapToDomain() =
    ColdTrainers(statistics.mapToDomainColdTrainerStatisticDto())

fun List<ColdTrainerStatisticDto>.mapToDomainColdTrainerStatisticDto() =
    map {
        // Like the cold jockeys, every entry is kept and a null id is passed straight through.
        ColdTrainerStatistic(
            id = it.id,
            name = it.name,
            rank = it.rank,
            runsSinceWon = it.runsSinceWon
        )
    }

/**
 * startDate and endDate are copied unchanged next to the mapped statistics.
 */
fun HotJockeysDto.mapToDomain() =
    HotJockeys(startDate, endDate, statistics.mapToDomainHotJockeyStatisticDto())

fun List<HotJockeyStatisticDto>.mapToDomainHotJockeyStatisticDto() =
    map {
        // The DTO's runs field becomes rides here. Stake return and strike rate are passed through
        // without formatting.
        HotJockeyStatistic(
            id = it.id,
            name = it.name,
            rank = it.rank,
            rides = it.runs,
            stakeReturn = it.stakeReturn,
            strikeRate = it.strikeRate,
            wins = it.wins
        )
    }

fun HotTrainersDto.mapToDomain() =
    HotTrainers(startDate, endDate, statistics.mapToDomainHotTrainerStatisticDto())

fun List<HotTrainerStatisticDto>.mapToDomainHotTrainerStatisticDto() =
    map {
        // For trainers the same runs field becomes runners instead of rides.
        HotTrainerStatistic(
            id = it.id,
            name = it.name,
            rank = it.rank,
            runners = it.runs,
            stakeReturn = it.stakeReturn,
            strikeRate = it.strikeRate,
            wins = it.wins
        )
    }

/**
 * The domain trainers field carries the switch as "previous > current", for example "A Smith > B
 * Jones". It is not a single trainer's name.
 */
fun List<StableSwitcherDto>.mapToDomainStableSwitcherDto() =
    mapNotNull {
        // A null id drops the entry. The two trainer names are joined here.
        StableSwitcher(
            id = it.id ?: return@mapNotNull null,
            jockeyName = it.jockeyName,
            name = it.name,
            ownerName = it.ownerName,
            raceTime = it.raceTime,
            raceTimestamp = it.raceTimestamp,
            trainers = "${it.previousTrainerName} > ${it.trainerName}"
        )
    }

fun List<WeightedToWinDto>.mapToDomainWeightedToWinDto() =
    mapNotNull {
        // weightDifference reads the nested weightDto as "then > now". For example, then 130 and
        // now 128 give "130 > 128".
        WeightedToWin(
            id = it.id ?: return@mapNotNull null,
            jockeyName = it.jockeyName,
            name = it.name,
            ownerName = it.ownerName,
            raceTime = it.raceTime,
            raceTimestamp = it.raceTimestamp,
            trainerName = it.trainerName,
            weightDifference = "${it.weightDto.then} > ${it.weightDto.now}"
        )
    }

fun List<TodaysHeadgearDto>.mapToDomainTodaysHeadgearDto() =
    mapNotNull {
        // The headgear list is flattened into one comma-separated string, so ["Blinkers", "Visor"]
        // becomes "Blinkers, Visor".
        TodaysHeadgear(
            id = it.id ?: return@mapNotNull null,
            headgears = it.headgears.joinToString(", "),
            jockeyName = it.jockeyName,
            name = it.name,
            ownerName = it.ownerName,
            raceTime = it.raceTime,
            raceTimestamp = it.raceTimestamp,
            trainerName = it.trainerName
        )
    }

fun List<TopEarnerDto>.mapToDomainTopEarnerDto() =
    mapNotNull {
        // A new UK currency formatter is created for each entry. Earnings are converted to Double
        // first, so 12500 is shown as "£12,500.00".
        TopEarner(
            id = it.id ?: return@mapNotNull null,
            earnings = NumberFormat.getCurrencyInstance(Locale.UK)
                .format(it.earnings.toDouble()),
            jockeyName = it.jockeyName,
            name = it.name,
            ownerName = it.ownerName,
            raceTime = it.raceTime,
            trainerName = it.trainerName
        )
    }

fun TopTrackJockeysDto.mapToDomain() =
    TopTrackJockeys(startDate, endDate, statistics.mapToDomainTopTrackJockeyStatisticDto())

fun List<TopTrackJockeyStatisticDto>.mapToDomainTopTrackJockeyStatisticDto() =
    mapNotNull {
        // Unlike the hot and cold statistics, top-track jockey entries with a null id are dropped.
        TopTrackJockeyStatistic(
            id = it.id ?: return@mapNotNull null,
            name = it.name,
            rank = it.rank,
            rides = it.runs,
            stakeReturn = it.stakeReturn,
            strikeRate = it.strikeRate,
            wins = it.wins
        )
    }

fun TopTrackTrainersDto.mapToDomain() =
    TopTrackTrainers(startDate, endDate, statistics.mapToDomainTopTrackTrainerStatisticDto())

fun List<TopTrackTrainerStatisticDto>.mapToDomainTopTrackTrainerStatisticDto() =
    mapNotNull {
        // A null id drops the entry. runs fills the runners field, as in the hot trainers mapper.
        TopTrackTrainerStatistic(
            id = it.id ?: return@mapNotNull null,
            name = it.name,
            rank = it.rank,
            runners = it.runs,
            stakeReturn = it.stakeReturn,
            strikeRate = it.strikeRate,
            wins = it.wins
        )
    }

/**
 * Entries without an id are skipped.
 */
fun List<WonInLastSevenDayDto>.mapToDomainWonInLastSevenDayDto() =
    mapNotNull {
        // daysSinceWin is copied as-is. Unlike the distance and earnings fields, it is not turned
        // into display text here.
        WonInLastSevenDays(
            daysSinceWin = it.daysSinceWin,
            id = it.id ?: return@mapNotNull null,
            jockeyName = it.jockeyName,
            name = it.name,
            ownerName = it.ownerName,
            raceTime = it.raceTime,
            trainerName = it.trainerName
        )
    }

/**
 * wins and runs become plain strings, and percentage gets a "%" suffix through string
 * interpolation with no rounding. For example, 12, 40 and 30 give "12", "40" and "30%".
 */
fun FavoriteWinsRunsDto.mapToDomain() =
    FavoriteWinsRuns(
        wins = "$wins",
        runs = "$runs",
        percentage = "${percentage}%"
    )
