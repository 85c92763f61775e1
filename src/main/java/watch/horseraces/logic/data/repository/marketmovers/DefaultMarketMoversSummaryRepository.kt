/*
 * Builds the market movers summary and labels each listed horse with its course and race time. Two
 * remote calls run concurrently, each wrapped by the call wrapper: one for the summary and one for
 * today's fixtures. When both succeed, every horse in the top steamers and top drifters is matched
 * by race id against the fixture races and gets a label. The summary result is returned even if
 * fixtures fail, just without labels.
 */
package watch.horseraces.logic.data.repository.marketmovers

import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import watch.horseraces.core.extensions.capitalizeFirstLetter
import watch.horseraces.core.utils.CallResult
import watch.horseraces.core.utils.ErrorMappingCallWrapper
import watch.horseraces.logic.data.remote.marketmovers.MarketMoversSummaryRemoteDataSource
import watch.horseraces.logic.model.fixture.FixtureMeeting
import watch.horseraces.logic.model.fixture.FixtureRace
import watch.horseraces.logic.model.marketmovers.MarketMoversHorse
import watch.horseraces.logic.model.marketmovers.MarketMoversTopLists
import watch.horseraces.logic.repository.FixturesRepository
import watch.horseraces.logic.repository.marketmovers.MarketMoversSummaryRepository

class DefaultMarketMoversSummaryRepository @Inject constructor(
    private val callWrapper: ErrorMappingCallWrapper,
    private val marketMoversSummaryRemoteDataSource: MarketMoversSummaryRemoteDataSource,
    private val fixturesRepository: FixturesRepository
) : MarketMoversSummaryRepository {

    /**
     * supervisorScope keeps a failure in one async request from cancelling its sibling, so the
     * summary can still be returned when fixtures fail.
     */
    override suspend fun getMarketMoversSummary(): CallResult<MarketMoversTopLists> = supervisorScope {

        val summaryDeferred = async {
            callWrapper.remoteSafeCall(
                call = {
                    marketMoversSummaryRemoteDataSource.getMarketMoversSummary()
                },
                map = { it }
            )
        }
        val fixturesDeferred = async {
            callWrapper.remoteSafeCall(
                call = {
                    fixturesRepository.getFixtures(Date())
                },
                map = { it }
            )
        }

        val summaryResult = summaryDeferred.await()
        val fixturesResult = fixturesDeferred.await()



        // Horses are changed in place, so the labels appear in the returned summaryResult; if
        // either result is not a success, the summary comes back unchanged.
        summaryResult.onSuccess { summary ->
            fixturesResult.onSuccess { fixtures ->
                summary.topSteamers.forEach {
                    // The fixtures value holds the repository's own result; if that inner result
                    // is not a success, the empty list means no horse is labelled.
                    addLocationAndTimeToHorse(horse = it, fixtures = fixtures.asSuccessOrNull()?.data ?: listOf())
                }
                summary.topDrifters.forEach {
                    addLocationAndTimeToHorse(horse = it, fixtures = fixtures.asSuccessOrNull()?.data ?: listOf())
                }
            }
        }

        summaryResult
    }

    private fun addLocationAndTimeToHorse(
        horse: MarketMoversHorse,
        fixtures: List<FixtureMeeting>
    ) {
        // Takes the first race in any meeting whose raceId matches; with no match, race is null
        // and the horse is left as it was.
        val race =
            fixtures.flatMap { it.races }.firstOrNull { it.raceId == horse.raceId }
        val locationString = race?.courseAbbreviation?.capitalizeFirstLetter()
        val timeString = race?.scheduledTime
        // The label is set only when both parts exist, so it becomes "<location> <time>", for
        // example with time 14:30, and a missing part never clears an earlier label.
        if (locationString != null && timeString != null) {
            horse.locationAndTime = "$locationString $timeString"
        }
    }
}
