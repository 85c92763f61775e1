/*
 * Gives the market movers top-list screen its data. The top lists are read from the data state
 * manager's flow each time the property is read. The meeting-date lookup is a suspend call passed
 * on to the use case.
 */
package watch.horseraces.ui.views.marketmovers

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import watch.horseraces.logic.model.marketmovers.MarketMoversTopLists
import watch.horseraces.logic.usecase.marketmovers.GetMeetingDateForRaceIdUseCase
import watch.horseraces.ui.utils.marketmovers.MarketMoversTopListsDataStateManager

internal class MarketMoversTopListViewModel @Inject constructor(
    private val marketMoversTopListsDataStateManager: MarketMoversTopListsDataStateManager,
    private val getMeetingDateForRaceIdUseCase: GetMeetingDateForRaceIdUseCase
) : ViewModel() {

    val marketMoversTopLists: StateFlow<MarketMoversTopLists?>
        get() = marketMoversTopListsDataStateManager.stateFlow

    /**
     * Suspends, so it must be called from a coroutine. It returns whatever the use case gives for
     * the race ID, which may be null.
     */
    suspend fun getMeetingDateForRaceId(raceId: Int): String? {
        return getMeetingDateForRaceIdUseCase(raceId)
    }

}
