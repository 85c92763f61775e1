/*
 * Declares a nullable state flow of fixture meetings plus a suspending refresh.
 */
package watch.horseraces.logic.usecase

import kotlinx.coroutines.flow.StateFlow
import watch.horseraces.logic.model.fixture.FixtureMeeting

/* Upcoming fixture usecase */
interface GetUpcomingFixturesUseCase {

    val flow: StateFlow<List<FixtureMeeting>?>

    suspend fun refresh()

}
