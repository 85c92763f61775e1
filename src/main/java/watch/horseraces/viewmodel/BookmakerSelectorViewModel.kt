/*
 * Loads a race's racecard, the odds for a named market and the each-way terms, and turns each
 * combined emission into one BookmakerOddsViewState. loadData merges the three streams and builds
 * one row per bookmaker brand through mapToViewState. It then sorts the rows and posts the state
 * to bookmakersOddsList. Progress is posted as true on subscribe and false when the stream ends,
 * fails or is disposed. Rows and racecard horses share the same horse objects, and their
 * selections are overwritten while mapping.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlin.comparisons.nullsLast

import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.core.utils.orZero
import watch.horseraces.logic.model.model.RaceOdds
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.migrate_soon.EachWayTermsResponse
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.ui.utils.ModelUtils

class BookmakerSelectorViewModel @Inject constructor() : BaseViewModel() {

    private val _bookmakersOddsList = MutableLiveData<BookmakerOddsViewState>()
    val bookmakersOddsList = _bookmakersOddsList.distinctUntilChanged()

    fun loadData(raceId: String, horseId: String?, otherMarketName: String?) {

        // combineLatest waits until all three sources have emitted, then re-emits whenever any one
        // does, so each later update rebuilds the whole state.
        val observable = Observable.combineLatest(
            ATRClient.getRacecard(raceId),
            ATRClient.getOtherMarketsOdds(raceId, otherMarketName),
            ATRClient.getEachWayTerms(raceId, otherMarketName),
            zipToTriple())
            .doOnSubscribe { _showProgress.postValue(true) }
            .doFinally { _showProgress.postValue(false) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (raceCard, raceOdds, ewTerms) ->
                BookieBrand.values()
                    .map { mapToViewState(it, horseId, raceCard, raceOdds, ewTerms) }
                    .filterNotNull()
                    // "-2" odds and SP prices have no implied probability and go last
                    .sortedWith(compareBy<BookmakerOddsItem, Double?>(nullsLast()) {
                        // The key is implied probability 1/(odds+1), sorted ascending. For
                        // example, pd "4" gives 0.2 and pd "1" gives 0.5, so the longer price
                        // comes first. Equal keys, including the null ones at the end, fall back
                        // to the brand name compared case-insensitively.
                        val selectionOdds = it.selection?.pd
                        if (selectionOdds == "-2" || it.isSpPrice) null else 1.0 / (selectionOdds?.toDouble().orZero() + 1.0)
                    }.thenBy { it.bookieBrand.rawValue.lowercase() })
                    .also {
                        // Copies each racecard horse's selections from the odds horse with the
                        // same id, so a horse with no match gets null.
                        raceCard.horses?.forEach { raceCardHorse ->
                            raceCardHorse.selections = raceOdds.horses?.find { it.id == raceCardHorse.horseId }?.selections
                        }
                    }.let { raceOddsList ->
                        BookmakerOddsViewState(
                            raceCard,
                            raceCard.horses?.find { it.horseId == horseId },
                            raceOdds.horses.find { it.id == horseId },
                            ewTerms,
                            raceOddsList
                        )
                    }
            }

        // Errors are only printed, so the last posted state stays as it was.
        observable.subscribe({ _bookmakersOddsList.postValue(it) }, { it.printStackTrace() }).autoDispose()
    }

    private fun mapToViewState(brand: BookieBrand, horseId: String?, raceCard: Racecard, raceOdds: RaceOdds, eachWayTerms: EachWayTermsResponse?): BookmakerOddsItem? {
        // Returns null, dropping the brand, unless the horse has selections and the each-way terms
        // list this brand's fid. A brand with terms but no selection still gets a row, with a null
        // selection.
        return raceOdds.horses?.find { it.id == horseId }?.selections?.let { selectionsList ->
            eachWayTerms?.bookies?.find { it.fid == brand.fid }?.let { ewTerms ->
                val currentRacecardHorse = raceCard.horses?.find { it.horseId == horseId }
                    ?.also { it.selections = selectionsList }
                BookmakerOddsItem(
                    brand,
                    selectionsList.find { it.fid == brand.fid },
                    currentRacecardHorse,
                    ewTerms,
                    null,
                    isSpPrice = ModelUtils.isSpPrice(selectionsList)
                )
            }
        }
    }
}
