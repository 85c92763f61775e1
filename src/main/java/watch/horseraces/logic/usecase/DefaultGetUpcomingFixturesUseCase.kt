/*
 * Exposes upcoming UK fixture meetings as a StateFlow fed by the persistent cache, and refreshes
 * that cache from the fixtures repository. The first collector starts a refresh in the global
 * scope. If today's fixtures hold no future races, tomorrow's are fetched instead; whichever set
 * is chosen goes through saveFixtures to the persistent cache and, when dated today or tomorrow,
 * the legacy Cache.
 */
package watch.horseraces.logic.usecase

import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import util.android.util.DateUtils
import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.core.utils.di.qualifiers.GlobalScope
import watch.horseraces.logic.Cache
import watch.horseraces.logic.PersistentCache
import watch.horseraces.logic.model.fixture.FixtureMeeting
import watch.horseraces.logic.repository.FixturesRepository
import watch.horseraces.logic.repository.RaceCardRepository

@Singleton
class DefaultGetUpcomingFixturesUseCase @Inject constructor(
    private val fixturesRepository: FixturesRepository,
    internal val raceCardRepository: RaceCardRepository,
    private val persistentCache: PersistentCache,
    @GlobalScope internal val globalScope: CoroutineScope,
) : GetUpcomingFixturesUseCase {

    /**
     * Lazily starts upstream at the first subscriber and never stops it, so this onStart refresh
     * runs once; null means no cache emission yet.
     */
    override val flow: StateFlow<List<FixtureMeeting>?> = persistentCache.cachedUpcomingFixturesFlow
        .onStart {
            globalScope.launch {
                refresh()
            }
        }
        .onEach {
            val size = it.orEmpty().size
            Timber.d("Upcoming fixtures: from cache, count: $size")

        }
        .stateIn(globalScope, SharingStarted.Lazily, null)

    override suspend fun refresh() {

        val now = Date()
        val result = fixturesRepository.getFixturesFilterUk(date = now)

        // A failed result is ignored, leaving the cached fixtures as they were.
        result.onSuccess { fixtures ->

            Timber.d("Upcoming fixtures: fresh ones saved to cache")

            raceCardRepository.setUpdateRaceCard()

            // all() is true for an empty list, so having no meetings also triggers the next-day
            // load.
            val noRacesOnNextDay = fixtures.all { meeting -> meeting.races.none { it.isFutureRace() } }
            if (noRacesOnNextDay) {
                globalScope.launch { refreshOnNextDay() }
            } else {
                saveFixtures(fixtures)
            }
        }
    }

    private fun saveToLegacyCacheIfNeeded(fixtures: List<FixtureMeeting>) {

        val fixtureDate = fixtures.firstOrNull()?.races?.firstOrNull()?.date

        // Only the first race of the first meeting decides the date; an empty list or race list
        // skips the legacy write.
        if (fixtureDate != null && (DateUtils.isSameDay(fixtureDate, Date()) || DateUtils.isSameDay(fixtureDate, SimpleDateUtils.getTomorrow())))
            Cache.setFixtures(fixtures, -1)
    }

    /**
     * Loads fixtures for tomorrow and saves them.
     * Used when the loaded fixtures contain no upcoming races.
     */
    private suspend fun refreshOnNextDay() {
        val tomorrow = SimpleDateUtils.getTomorrow()

        val result = fixturesRepository.getFixturesFilterUk(date = tomorrow)
        result.onSuccess { fixtures ->
            saveFixtures(fixtures)
        }
    }

    private fun saveFixtures(fixtures: List<FixtureMeeting>) {
        persistentCache.saveUpcomingFixtures(fixtures)
        saveToLegacyCacheIfNeeded(fixtures)
    }
}
