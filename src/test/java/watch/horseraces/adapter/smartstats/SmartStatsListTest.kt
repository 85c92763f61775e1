/*
 * Plain JUnit tests of SmartStats.toAdapterItems on data where only the hot jockeys are filled in.
 * Collapsed, the list is a single header carrying the period. Expanding the type through the
 * shared expanded-item store adds a row of jockeys. A class dropper adds a second section. The
 * stores are shared objects, so expansion is cleared after each test.
 */
package watch.horseraces.adapter.smartstats

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import watch.horseraces.adapter.smartstats.SmartStatsAdapterItem.HeaderItem
import watch.horseraces.adapter.smartstats.SmartStatsAdapterItem.HotJockeysItem
import watch.horseraces.logic.model.ui_models.smartstats.ClassDropper
import watch.horseraces.logic.model.ui_models.smartstats.DefaultSmartStatsSorterStore
import watch.horseraces.logic.model.ui_models.smartstats.FavoriteWinsRuns
import watch.horseraces.logic.model.ui_models.smartstats.HotJockeyStatistic
import watch.horseraces.logic.model.ui_models.smartstats.HotJockeys
import watch.horseraces.logic.model.ui_models.smartstats.SmartStats
import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsData
import watch.horseraces.logic.model.ui_models.smartstats.toAdapterItems

/** A meeting's smart stats list: a section shows its header, and its rows only once expanded. */
class SmartStatsListTest {

    /**
     * The id doubles as the number passed third; only the strike rate, a string, varies between
     * jockeys.
     */
    private fun jockey(id: Int, strikeRate: String) =
        HotJockeyStatistic(id, "Jockey $id", id, 10, "1.5", strikeRate, 2)

    /**
     * Every other section gets an empty list or null, so only hot jockeys produce a section.
     */
    private val stats = SmartStats(
        "Ascot",
        SmartStatsData(
            emptyList(), emptyList(), emptyList(), FavoriteWinsRuns("", "", ""), null, null,
            HotJockeys("1 May", "14 May", listOf(jockey(1, "10"), jockey(2, "0"), jockey(3, "25"))),
            null, emptyList(), emptyList(), emptyList(), null, null, null, null, emptyList(), emptyList()
        ),
        "2026-05-14T00:00:00"
    )

    /**
     * Uses the default stores and a callback that does nothing.
     */
    private fun items(smartStats: SmartStats = stats) = smartStats.toAdapterItems(
        DefaultSmartStatsExpandedItemStore, DefaultSmartStatsViewPagerStateStore, DefaultSmartStatsSorterStore
    ) { _, _ -> }

    /**
     * Clears expansion after each test so that one test's expanded type does not reach the next.
     */
    @After
    fun collapseAll() = DefaultSmartStatsExpandedItemStore.clearExpandedItems()

    @Test
    fun collapsedHotJockeysShowOnlyTheirHeaderWithThePeriod() {
        // single() fails if anything besides the header is produced.
        val header = items().single() as HeaderItem
        assertEquals(SmartStatsType.HotJockeys, header.smartStatsHeaderUi.smartStatsType)
        // The title extra is built from the two HotJockeys dates as "(from - to)".
        assertEquals("(1 May - 14 May)", header.smartStatsHeaderUi.titleExtra)
    }

    @Test
    fun expandedHotJockeysListThoseWhoWonByStrikeRate() {
        DefaultSmartStatsExpandedItemStore.saveExpandedType(SmartStatsType.HotJockeys, true)

        val rows = items()[1] as HotJockeysItem
        // Strike rates 10, 0 and 25 yield ids [3, 1]: the list is sorted by rate, highest first,
        // and jockey 2 with "0" is left out.
        assertEquals(listOf(3, 1), rows.hotJockeyStatistics.map { it.id })
    }

    @Test
    fun aClassDropperAddsTheClassDroppersSection() {
        val dropper = ClassDropper(7, "Jockey 7", "Horse 7", "Owner 7", "14:30", "2026-05-14T14:30:00", "Trainer 7")
        val sections = items(stats.copy(data = stats.data.copy(classDroppers = listOf(dropper))))
            .map { (it as HeaderItem).smartStatsHeaderUi.smartStatsType }
        // Sections follow this order. Both stay collapsed, so every item is a header, which the
        // cast above relies on.
        assertEquals(listOf(SmartStatsType.HotJockeys, SmartStatsType.ClassDroppers), sections)
    }
}
