/*
 * Drives the main screen: for a signed-in user it fetches daily runners, drops those already past,
 * and stores the rest in the shared DailyRunnersDataStateManager. The exposed LiveData combine
 * that stored list with the manager's notification and badge flags, which are set from
 * once-per-day date checks in shared preferences. Visiting the daily runners screen saves the
 * visit date and clears the badge. On creation it also fetches pop-up banner settings, saves them,
 * increments the app launch count and signals the banner.
 */
package watch.horseraces.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import javax.inject.Inject
import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.core.utils.SimpleDateUtils.getDateDayStartDate
import watch.horseraces.core.utils.SimpleDateUtils.getHoursMinutesTimeString
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.logic.SharedPrefDataSource
import watch.horseraces.logic.model.myatr.DailyRunner
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.logic.usecase.myatr.GetDailyRunnersUseCase
import watch.horseraces.observable.myatr.DailyRunnersDataStateManager

class ATRMainViewModel @Inject constructor(
        private val getDailyRunnersUseCase: GetDailyRunnersUseCase,
        private val dailyRunnersDataStateManager: DailyRunnersDataStateManager,
) : BaseViewModel() {

    private val _showPopUpBunner = MutableLiveData<Boolean>()
    /**
     * Mapping with identity exposes the mutable value as read-only LiveData.
     */
    val showPopUpBunner: LiveData<Boolean> = _showPopUpBunner.map { it }

    /**
     * Emits nothing while the notification flag is false, because the empty list substituted here
     * is dropped by the filter below; observers keep their last value.
     */
    val dailyRunners: LiveData<List<DailyRunner>> = dailyRunnersDataStateManager.stateFlow
        .combine(dailyRunnersDataStateManager.shouldShowNotification) { dailyRunners, shouldShowNotification ->
        if (shouldShowNotification.not()) return@combine emptyList()

        dailyRunners
    }.filter { it.isNotEmpty() }
        .asLiveData()

    /**
     * True only when the badge flag is set and at least one runner is stored.
     */
    val shouldShowDailyRunnersBadge =
        dailyRunnersDataStateManager.stateFlow.combine(dailyRunnersDataStateManager.shouldShowBadge) { dailyRunners, shouldShowBadge ->
            shouldShowBadge && dailyRunners.isNotEmpty()
        }.asLiveData()

    private val isDailyRunnersVisited = dailyRunnersDataStateManager.isDailyRunnersVisited

    init {
        refreshDailyRunners()
        observeDailyRunnersVisit()
        // show banners
        val bannersSubscription = ATRClient.getBannersInfo()
            .subscribe({ popUpBannersResponse ->

                SharedPrefDataSource.savePopupBannersSettings(popUpBannersResponse)
                // The launch count grows by one on each successful banner fetch, that is, once per
                // view model creation when the request succeeds.
                val appLaunchCount = SharedPrefDataSource.getAppLaunchCount()
                SharedPrefDataSource.setAppLaunchCount(appLaunchCount + 1)

                _showPopUpBunner.postValue(true)
            }, {
                Timber.e(it)
            })
        bannersSubscription.autoDispose()
    }

    fun refreshDailyRunners() {
        val userAuthCode = AccountUtils.getUserAuthCode()
        val userEmail = AccountUtils.getUserEmail()
        // Without both credentials no request is made and the stored runners stay as they were.
        if (userAuthCode.isNotEmpty() && userEmail.isNotEmpty())
            viewModelScope.launch(Dispatchers.IO) {
                val result = getDailyRunnersUseCase.invoke(userAuthCode, userEmail)
                // A failed result is ignored, so the previous state remains.
                result.onSuccess {
                    filterAndSetRunners(it)
                }
            }
    }

    @VisibleForTesting
    internal fun filterAndSetRunners(runners: List<DailyRunner>) {
        // A runner is kept when its date is later than today, or when it is today and its time is
        // not earlier than now. Dates and times are compared as strings from the same helpers, so
        // the order depends on their format.
        val filteredList: List<DailyRunner> = runners.filter {
            val currentDate = Date().time
            val currentTimeStr = SimpleDateUtils.getHoursMinutesTimeString(SimpleDateUtils.currentDate())
            val currentDateStr = currentDate.getDateDayStartDate()
            (it.time >= currentTimeStr && it.date == currentDateStr || it.date > currentDateStr)
        }
        // The flags are raised before the new list is stored, so the combined flows see them
        // together with the fresh list. This code only ever sets the notification flag to true.
        checkIfDailyRunnersNotificationShouldBeShown()
        checkIfDailyRunnersBadgeShouldBeDisplayed()
        dailyRunnersDataStateManager.setState(filteredList)
    }

    private fun checkIfDailyRunnersNotificationShouldBeShown() {
        val currentDateStr = Date().time.getDateDayStartDate()
        val dailyRunnersNotificationShownDate = SharedPrefDataSource.getDailyRunnersNotificationShownDate()

        // Shows the notification at most once per day: only when no shown date is saved or the
        // saved date is before today.
        if (dailyRunnersNotificationShownDate == null
            || dailyRunnersNotificationShownDate < currentDateStr
        ) {
            dailyRunnersDataStateManager.setShouldShowNotification(true)
        }
    }

    private fun checkIfDailyRunnersBadgeShouldBeDisplayed() {
        val currentDateStr = Date().time.getDateDayStartDate()
        val dailyRunnersVisitedDate = SharedPrefDataSource.getDailyRunnersVisitedDate()
        // The badge returns each new day until the screen is visited again.
        if (dailyRunnersVisitedDate == null
            || dailyRunnersVisitedDate < currentDateStr
        ) {
            dailyRunnersDataStateManager.setShouldShowBadge(true)
        }
    }

    /**
     * Each true emission saves today as the visited date and hides the badge. The next day's date
     * check in checkIfDailyRunnersBadgeShouldBeDisplayed turns it back on.
     */
    private fun observeDailyRunnersVisit() {
        isDailyRunnersVisited
            .filter { it }
            .onEach {
                SharedPrefDataSource.saveDailyRunnersVisitedDate()
                dailyRunnersDataStateManager.setShouldShowBadge(false)
            }.launchIn(viewModelScope)
    }

    /**
     * Requests the list of bookmakers and stores it in [ATRClient]
     */
    fun requestBookieList() {
        // A null response is stored as an empty list.
        ATRClient.requestBookieList { bookmakerList ->
            ATRClient.bookmakers = bookmakerList ?: listOf()
        }
    }
}
