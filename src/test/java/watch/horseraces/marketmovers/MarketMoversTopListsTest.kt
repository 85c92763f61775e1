/*
 * Connects a summary view model and a top-list view model through one shared
 * DefaultMarketMoversTopListsDataStateManager, so lists that the summary stores reach the page
 * model without any network. The repository is an inline object that returns a fixed CallResult,
 * and the meeting-date use case always returns null. Each test builds a summary, calls
 * loadMarketMoversSummaryData, and reads marketMoversTopLists.value straight away, so the state is
 * expected to be set by the time the load call returns.
 */
package watch.horseraces.marketmovers

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import watch.horseraces.core.utils.CallResult
import watch.horseraces.core.utils.ErrorType
import watch.horseraces.logic.model.marketmovers.MarketMoversHorse
import watch.horseraces.logic.model.marketmovers.MarketMoversTopLists
import watch.horseraces.logic.repository.marketmovers.MarketMoversSummaryRepository
import watch.horseraces.logic.usecase.marketmovers.GetMarketMoversSummaryUseCase
import watch.horseraces.logic.usecase.marketmovers.GetMeetingDateForRaceIdUseCase
import watch.horseraces.marketmovers.summary.summary.MarketMoversSummaryViewModel
import watch.horseraces.ui.utils.marketmovers.DefaultMarketMoversTopListsDataStateManager
import watch.horseraces.ui.views.marketmovers.MarketMoversTopListViewModel

/** The summary screen loads the top lists once and its steamers and drifters pages show them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketMoversTopListsTest {

    private val steamer = MarketMoversHorse(
        horseId = 1, cloth = "3", horseName = "Quick Step", lastPrice = "2/1", firstPrice = "5/1",
        movementDirection = "+", movement = "60%", atrIndex = 600.0, bestfId = null, selectionId = null,
        finishPosition = "", didNotFinishReason = ""
    )
    private val lists = MarketMoversTopLists(topSteamers = listOf(steamer), topDrifters = emptyList())
    /**
     * One instance is passed to both view models, and it is the only link between them in these
     * tests.
     */
    private val manager = DefaultMarketMoversTopListsDataStateManager()
    private val pages = MarketMoversTopListViewModel(manager, object : GetMeetingDateForRaceIdUseCase {
        override suspend fun invoke(raceId: Int): String? = null
    })

    /**
     * Builds a fresh summary view model whose repository returns result on every call, whether
     * that is a success or an error.
     */
    private fun summary(result: CallResult<MarketMoversTopLists>) = MarketMoversSummaryViewModel(
        GetMarketMoversSummaryUseCase(object : MarketMoversSummaryRepository {
            override suspend fun getMarketMoversSummary() = result
        }),
        manager
    )

    @Test
    fun loadedSummaryReachesTheTopListPages() {
        summary(CallResult.Success(lists)).loadMarketMoversSummaryData()

        assertEquals(lists, pages.marketMoversTopLists.value)
    }

    @Test
    fun openingTheSummaryDropsListsOfAnotherScreenAndAFailedLoadLeavesNone() {
        // Seeds lists as if an earlier screen had left them. After a failed load the page sees
        // null, so the load must clear the state rather than keep the old lists.
        manager.setState(lists)

        summary(CallResult.Error(ErrorType.Default("no summary"))).loadMarketMoversSummaryData()

        assertNull(pages.marketMoversTopLists.value)
    }
}
