/*
 * Exposes the injected daily-runners state manager so the fragment can clear its badge on logout;
 * it holds no other state.
 */
package watch.horseraces.myatr.atr

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import watch.horseraces.observable.myatr.DailyRunnersDataStateManager

@HiltViewModel
class MyAtrViewModel @Inject constructor(
    val dailyRunnersDataStateManager: DailyRunnersDataStateManager
) : ViewModel()
