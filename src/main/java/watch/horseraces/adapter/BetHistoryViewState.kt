/*
 * Defines the two row kinds of the bet history list: a header, and a bet paired with the currency
 * it is shown in.
 */
package watch.horseraces.adapter

import java.util.Currency
import watch.horseraces.logic.model.wasmmodels.bethistory.WasmBetEntity

/**
 * Represents a bet history view state.
 */
sealed class BetHistoryViewState {
    data class Header(val isOpen: Boolean) : BetHistoryViewState()
    data class Item(val bet: WasmBetEntity, val currency: Currency) : BetHistoryViewState()
}
