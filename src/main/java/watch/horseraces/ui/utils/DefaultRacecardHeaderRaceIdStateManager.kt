/*
 * Implements RacecardHeaderRaceIdStateManager through FlowStateManager, holding a nullable Int
 * that starts as null.
 */
package watch.horseraces.ui.utils

import javax.inject.Inject

import watch.horseraces.core.utils.observable.FlowStateManager

class DefaultRacecardHeaderRaceIdStateManager @Inject constructor() :
    FlowStateManager<Int?>(defaultValue = null), RacecardHeaderRaceIdStateManager
