package watch.horseraces.viewmodel

import watch.horseraces.logic.model.fixture.FixtureMeeting

/**
 * This model holds the [fixtureMeeting] and all the racecard tab responses.
 */
data class RacecardTabsViewState(
    val fixtureMeeting: FixtureMeeting? = null,
    val racecardTabsResponses: RacecardTabsResponses? = null
)
