/*
 * Result of loading bet history: either the rows to show or a bare error.
 */
package watch.horseraces.viewmodel

import watch.horseraces.adapter.BetHistoryViewState

sealed class BetHistoryResultViewState {
    data class Success(val itemList: List<BetHistoryViewState>): BetHistoryResultViewState()
    object Error: BetHistoryResultViewState()
}
