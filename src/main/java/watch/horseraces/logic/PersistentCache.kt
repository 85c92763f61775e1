/*
 * Read side is a nullable flow of fixture meetings; the write side does not suspend.
 */
package watch.horseraces.logic

import kotlinx.coroutines.flow.Flow

import watch.horseraces.logic.model.fixture.FixtureMeeting

interface PersistentCache {

    val cachedUpcomingFixturesFlow: Flow<List<FixtureMeeting>?>
    fun saveUpcomingFixtures(upcomingFixtures: List<FixtureMeeting>)
}
