/*
 * Builds top-ten market mover lists for one race meeting and publishes them through
 * MarketMoversTopListsDataStateManager. On creation it clears the manager's state and loads all
 * meetings once in the background, while the caller supplies the header meetings and the selected
 * position. Once observeHeaderPositionChange is running, each new header position maps to a
 * meeting id, and that meeting's horses are split into rising and drifting lists.
 * setHeaderMeetings has to come before setInitialMeeting, because the initial meeting is looked up
 * by index in the current header list.
 */
package watch.horseraces.marketmovers.meeting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import watch.horseraces.logic.model.marketmovers.MarketMoversHeaderMeeting
import watch.horseraces.logic.model.marketmovers.MarketMoversMeeting
import watch.horseraces.logic.model.marketmovers.MarketMoversTopLists
import watch.horseraces.logic.usecase.marketmovers.GetMeetingMarketMoversUseCase
import watch.horseraces.ui.utils.marketmovers.MarketMoversTopListsDataStateManager

class MeetingMarketMoversViewModel @Inject constructor(
    private val getMeetingMarketMoversUseCase: GetMeetingMarketMoversUseCase,
    private val marketMoversTopListsDataStateManager: MarketMoversTopListsDataStateManager,
) : ViewModel() {

    /**
     * All meetings from the use case. This is only read when a position is processed, so a load
     * that finishes later does not by itself rebuild the lists.
     */
    private val _meetings = MutableStateFlow<List<MarketMoversMeeting>>(emptyList())

    private val _headerMeetingList = MutableStateFlow<List<MarketMoversHeaderMeeting>>(emptyList())
    val headerMeetingList: StateFlow<List<MarketMoversHeaderMeeting>> = _headerMeetingList

    private val _headerPosition = MutableStateFlow(0)
    val headerPosition: StateFlow<Int> = _headerPosition

    private var headerPositionJob: Job? = null

    init {
        resetTopListsDataStateManager()
        loadMeetingMarketMovers()
    }

    private fun resetTopListsDataStateManager() {
        // This runs before the load starts, so the manager holds null until a position is
        // processed.
        marketMoversTopListsDataStateManager.setState(null)
    }

    private fun loadMeetingMarketMovers() {
        viewModelScope.launch {
            // On failure nothing is stored, and _meetings keeps its previous value, which is empty
            // at first.
            getMeetingMarketMoversUseCase()
                .onSuccess { meetings ->
                    _meetings.value = meetings
                }
        }
    }

    /**
     * Each call replaces the previous collector with a new one.
     */
    fun observeHeaderPositionChange() {
        headerPositionJob?.cancel()
        headerPositionJob = viewModelScope.launch {
            // A position outside the current header list computes nothing. collectLatest drops an
            // unfinished computation when a newer position arrives.
            headerPosition.filterNotNull().collectLatest { position ->
                val meetingHeaderId = headerMeetingList.value.getOrNull(position)?.meetingId ?: return@collectLatest
                val filteredMeetings = _meetings.value.filter { meetingHeaderId == it.meetingId }
                // Races whose horses are null contribute nothing.
                val horses = filteredMeetings.flatMap { meeting -> meeting.races.flatMap { race -> race.horses.orEmpty() } }
                // Horses with no movement direction are dropped here, and directions other than
                // "+" or "-" fall into neither list below.
                val horseMoves = horses.filter { it.movementDirection != null }
                // Ten biggest risers and drifters of the selected meeting, highest ATR index first
                val topIncs = horseMoves.filter { it.movementDirection == "+" }.sortedByDescending { it.atrIndex }.take(10)
                val topDecs = horseMoves.filter { it.movementDirection == "-" }.sortedByDescending { it.atrIndex }.take(10)
                val topLists = MarketMoversTopLists(
                    topIncs,
                    topDecs
                )
                marketMoversTopListsDataStateManager.setState(topLists)
            }
        }
    }

    fun setInitialMeeting(meetingId: Int) {
        // For example, header ids [5, 9] and meetingId 9 give index 1. An unknown id leaves the
        // position unchanged, and setting the position already held emits nothing because
        // StateFlow skips equal values.
        val index = headerMeetingList.value.indexOfFirst { it.meetingId == meetingId }
        if (index >= 0) setHeaderPosition(index)
    }

    fun setHeaderMeetings(meetings: List<MarketMoversHeaderMeeting>) {
        _headerMeetingList.value = meetings
    }

    fun setHeaderPosition(position: Int) {
        _headerPosition.value = position
    }
}
