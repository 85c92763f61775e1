/*
 * Loads the programme guide once through ATRClient, keeps only programmes that start after the
 * current time, and splits them by abbreviated day name. The day names are published as tabs, and
 * picking a tab publishes that day's programmes. onTabSelected reads originalResult, which is
 * lateinit, so it must only be called after getEpg has delivered a result. The subscription is
 * held in compositeDisposable and is disposed when the ViewModel is cleared.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import util.android.util.DateUtils
import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.core.utils.addTo
import watch.horseraces.logic.model.model.schedule.toVideoEpgModel
import watch.horseraces.logic.model.model.schedule.domain.EpgChannelsProgrammesModel
import watch.horseraces.logic.rx.ATRClient

class ScheduleViewModel @Inject constructor() : ViewModel() {

    private val dayNameAbbrevFormat = "EEE"
    /**
     * Assigned only on a successful load, and replaced wholesale on each later load.
     */
    private lateinit var originalResult: Map<String, List<EpgChannelsProgrammesModel>>

    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Null until a tab is selected, or when the selected tab has no group.
     */
    private val _programmes = MutableStateFlow<List<EpgChannelsProgrammesModel>?>(null)
    val programmes: StateFlow<List<EpgChannelsProgrammesModel>?> = _programmes

    private val _scheduleTabs = MutableStateFlow<List<String>>(emptyList())
    val scheduleTabs: StateFlow<List<String>> = _scheduleTabs

    fun getEpg() {
        ATRClient.getEpg()
            .map { it.toVideoEpgModel() }
            .subscribe({
                // Upcoming programmes of all channels, ordered by start time
                val allProgrammes = it.channels
                    .flatMap { it.programmes }
                    .sortedBy { it.startTime }
                    .filter {
                        // The current time is read again for each programme, and the filter runs
                        // after sorting, so the list stays in start-time order.
                        DateUtils.parseAtomDate(it.startTime, DateUtils.TZ_UTC)
                            .after(Date(System.currentTimeMillis()))
                    }

                // Grouped by abbreviated day name, keeping the order of first appearance
                originalResult = allProgrammes
                    .groupBy {
                        val startTime = it.startTime
                        val date = DateUtils.parseAtomDate(startTime, DateUtils.TZ_UTC)
                        // Programmes on Monday at 10:00 and 14:00 and Tuesday at 09:00 give the
                        // keys Mon and Tue, holding two programmes and one.
                        SimpleDateUtils.run { date.formatDate(dayNameAbbrevFormat) }
                    }

                // Tabs are published only after originalResult is assigned, so every tab shown is
                // a key in it.
                _scheduleTabs.value = originalResult.keys.toList()
            }, {
                // On failure the error is only logged, and the tabs keep their previous value,
                // which is empty before any success.
                Timber.e("getEpg.error: $it")
            }).addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun onTabSelected(date: String) {
        // A key that is not in the map publishes null.
        _programmes.value = originalResult[date]
    }
}
