/*
 * Holds the home screen's state: market movers top lists, upcoming fixtures, a course filter and a
 * combined news list. Each is exposed as a read-only StateFlow, backed either by a private mutable
 * flow or by the fixtures use case's own flow. Building the view model starts a loop that ticks a
 * shared flow every interval, and each tick asks the fixtures use case to refresh. It also loads
 * the news once. Market movers load only when the screen calls refreshMarketMoversIfNeeded. All of
 * this work runs in viewModelScope.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import watch.horseraces.core.utils.AppTypeHelperV2
import watch.horseraces.logic.model.fixture.FixtureMeeting
import watch.horseraces.logic.model.marketmovers.MarketMoversTopLists
import watch.horseraces.logic.model.model.ArticleListItem
import watch.horseraces.logic.repository.ArticlesRepository
import watch.horseraces.logic.usecase.GetUpcomingFixturesUseCase
import watch.horseraces.logic.usecase.marketmovers.GetMarketMoversSummaryUseCase
import watch.horseraces.logic.usecase.marketmovers.GetMeetingDateForRaceIdUseCase
import watch.horseraces.ui.utils.FixtureCourseFilter
import watch.horseraces.ui.utils.Toaster

class HomeViewModel @Inject constructor(
    private val getMarketMoversSummaryUseCase: GetMarketMoversSummaryUseCase,
    private val getMeetingDateForRaceIdUseCase: GetMeetingDateForRaceIdUseCase,
    private val getUpcomingFixturesUseCase: GetUpcomingFixturesUseCase,
    private val articlesRepository: ArticlesRepository
) : ViewModel() {

    /**
     * With no replay or buffer, each emit suspends until the collector in observeFlows takes the
     * tick.
     */
    private val refreshFixturesSharedFlow = MutableSharedFlow<Unit>()
    private val _marketMoversTopListsFlow = MutableStateFlow<MarketMoversTopLists?>(null)
    private val _fixtureCourseFilterFlow = MutableStateFlow<FixtureCourseFilter>(FixtureCourseFilter.AllFixtures)
    /**
     * Turns true after the first market movers call returns, whether or not it succeeded.
     */
    private val _didMarketMoversFinishLoadingFlow = MutableStateFlow(false)
    private val _latestNewsFlow = MutableStateFlow<List<ArticleListItem>>(emptyList())

    init {
        observeFlows()
        loadLatestNews()
    }

    val didMarketMoversFinishLoadingFlow: StateFlow<Boolean> get() {
        return _didMarketMoversFinishLoadingFlow
    }

    val marketMoversTopListsLow: StateFlow<MarketMoversTopLists?> get() {
        return _marketMoversTopListsFlow
    }

    val upcomingFixturesFlow: StateFlow<List<FixtureMeeting>?> get() {
        return getUpcomingFixturesUseCase.flow
    }

    val fixtureCourseFilterFlow: StateFlow<FixtureCourseFilter> get() {
        return _fixtureCourseFilterFlow
    }

    /**
     * Loading counts as finished once the use case's flow holds a non-null list. Lazily starts
     * collecting at the first subscriber, and until then the value is false.
     */
    val didUpcomingFixturesFinishLoadingFlow: StateFlow<Boolean> = upcomingFixturesFlow
            .map { it != null }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = false
            )

    val latestNewsFlow: StateFlow<List<ArticleListItem>> get() {
        return _latestNewsFlow
    }

    /**
     * A failed result leaves any earlier top lists in place, but the finished flag is still set.
     */
    fun refreshMarketMoversIfNeeded() {
        viewModelScope.launch {
            val marketMoversTopListsResult = getMarketMoversSummaryUseCase()
            _didMarketMoversFinishLoadingFlow.value = true
            marketMoversTopListsResult.onSuccess {
                _marketMoversTopListsFlow.value = it
            }
        }
    }

    fun setCourseFilter(courseFilter: FixtureCourseFilter) {
        _fixtureCourseFilterFlow.value = courseFilter
    }

    /**
     * Suspends, so callers need their own coroutine.
     */
    suspend fun getMeetingDateForRaceId(raceId: Int): String? {
        return getMeetingDateForRaceIdUseCase(raceId)
    }

    private fun observeFlows() {
        refreshFixturesSharedFlow.onEach {
            getUpcomingFixturesUseCase.refresh()
        }.launchIn(viewModelScope)

        // The first wait comes before the first tick, so no refresh is requested at construction.
        // The loop ends only when viewModelScope is cancelled.
        viewModelScope.launch {
            delay(REFRESH_UPCOMING_FIXTURES_INTERVAL_TIME_MIN.minutes)
            while (true) {
                refreshFixturesSharedFlow.emit(Unit)
                delay(REFRESH_UPCOMING_FIXTURES_INTERVAL_TIME_MIN.minutes)
            }
        }
    }

    private fun loadLatestNews() {
        viewModelScope.launch {
            // The promotions call and the newsfeed call run one after the other, and the combined
            // list is published once, after both.
            coroutineScope {
                var promotions = emptyList<ArticleListItem>()
                var latestNews = emptyList<ArticleListItem>()

                // Promotions are kept only when the app type flag allows them, and then only
                // approved items. A failed promotions call leaves the list empty without notice.
                articlesRepository.getPromotions().onSuccess { result ->
                    val promotionItems = if (AppTypeHelperV2.shouldDisplayNewsPromoItem) {
                        result
                    } else {
                        emptyList()
                    }
                    promotions = promotionItems.filter { it.isApproved() }
                }
                articlesRepository.getPriorityNewsfeed().onSuccess {
                    latestNews = it
                }.onError {
                    Toaster.showShortToast("Failed to load news")
                }
                // Promotions come first, so 2 approved promotions and 10 feed items give 12 items,
                // with the promotions at index 0 and 1.
                _latestNewsFlow.value = promotions + latestNews
            }
        }
    }

    companion object {
        /**
         * Used for both the initial wait and each wait inside the loop.
         */
        private const val REFRESH_UPCOMING_FIXTURES_INTERVAL_TIME_MIN = 1
    }
}
