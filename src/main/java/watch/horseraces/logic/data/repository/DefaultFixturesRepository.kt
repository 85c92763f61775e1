/*
 * Fetches fixture meetings for a date from ATRClient, maps them to domain models through the
 * error-mapping wrapper, and keeps in memory each mapped list passed to afterCall so that a
 * meeting can later be found by race id. Both suspend fetches feed that cache. The callback
 * overload only runs the suspend fetch in the injected global scope. findCachedMeetingByRaceId
 * searches only the cache, so it returns null until a fetch has stored a matching meeting.
 */
package watch.horseraces.logic.data.repository

import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import watch.horseraces.core.utils.ErrorMappingCallWrapper
import watch.horseraces.core.utils.CallResult
import watch.horseraces.core.utils.UKCountryGroup
import watch.horseraces.core.utils.di.qualifiers.GlobalScope
import watch.horseraces.logic.model.fixture.FixtureMeeting
import watch.horseraces.logic.network.mapper.mapToDomain
import watch.horseraces.logic.repository.FixturesRepository
import watch.horseraces.logic.rx.ATRClient

class DefaultFixturesRepository @Inject constructor(
    private val callWrapper: ErrorMappingCallWrapper,
    @GlobalScope private val globalScope: CoroutineScope,
) : FixturesRepository {

    // Every successfully fetched fixture list, used for race id lookups.
    private val fixtureResponsesList = mutableListOf<List<FixtureMeeting>>()

    /**
     * Holds the raw value of every UKCountryGroup entry. getFixturesFilterUk compares each
     * response meeting's countryGroup against this list.
     */
    private val ukCountries =
        UKCountryGroup.values()
            .map(UKCountryGroup::rawValue)

    override suspend fun getFixtures(
        date: Date,
        shouldTakeNextDayIfEmpty: Boolean
    ) = callWrapper.remoteSafeCall(
        call = { ATRClient.getFixtures(date, shouldTakeNextDayIfEmpty).await() },
        map = { it.mapToDomain() },
        afterCall = { _, fixtures ->
            fixtureResponsesList.add(fixtures)
        }
    )

    override fun getFixtures(
        date: Date,
        shouldTakeNextDayIfEmpty: Boolean,
        callback: (CallResult<List<FixtureMeeting>>) -> Unit
    ) {
        // Returns at once, and the callback gets the result later from a coroutine launched in
        // globalScope.
        globalScope.launch {
            callback(getFixtures(date, shouldTakeNextDayIfEmpty))
        }
    }

    /**
     * The next day is always requested when the date has no fixtures. Meetings outside the UK
     * groups are dropped before mapping, so only the filtered list is cached.
     */
    override suspend fun getFixturesFilterUk(date: Date) = callWrapper.remoteSafeCall(
        call = { ATRClient.getFixtures(date, true).await() },
        map = { response ->
            response.meetings
                .filter { it.countryGroup in ukCountries }
                .map { it.mapToDomain() }
        },
        afterCall = { _, fixtures ->
            fixtureResponsesList.add(fixtures)
        }
    )

    override fun findCachedMeetingByRaceId(raceId: String?): FixtureMeeting? {
        // A null id returns null without scanning the cache.
        raceId ?: return null
        // The most recently cached meeting containing the race wins.
        return fixtureResponsesList.flatten().findLast {
            // The id is compared as a string, so a race whose raceId is 123 matches "123".
            it.races.map { it.raceId.toString() }.contains(raceId)
        }
    }
}
