/*
 * Pairs a predictor horse with its best price, which may be absent.
 */
package watch.horseraces.viewmodel

import watch.horseraces.logic.model.model.PredictorHorse

data class PredictorViewState(val predictor: PredictorHorse, val bestPrice: String?)
