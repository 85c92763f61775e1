package watch.horseraces.ui.utils.work

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import watch.horseraces.ATRApplication
import watch.horseraces.JobTests
import watch.horseraces.TestServers
import watch.horseraces.clockToNow
import watch.horseraces.logic.DefaultPersistentCache
import watch.horseraces.logic.data.di.DataModule

/** The background fixtures refresh: the app's start schedules it, and a run caches the coming British and Irish meetings. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, which the named package only asks for: an earlier test's DataStore write, left waiting
// for a main looper that Robolectric then reset, would hold up the one DataStore that a sandbox's apps share.
@Config(instrumentedPackages = ["watch.horseraces.ui.utils.work"])
class CachingWorkerServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    private fun britishAndIrish(day: Int) = JobTests.get("/racecards/fixtures/${JobTests.ukDay(day)}").getAsJsonArray("meetings")
        .map { it.asJsonObject }.filter { it["country_group"].asString in listOf("Britain", "Ireland") }.map { it["course_name"].asString }

    @Test
    fun theStartSchedulesTheRefreshAndARunCachesTheComingMeetings() {
        val app = RuntimeEnvironment.getApplication() as ATRApplication
        fun scheduled() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(CachingWorkerService::class.java.name).get().single()
        assertTrue(scheduled().state in listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))
        assertTrue(JobTests.waitUntil { scheduled().state == WorkInfo.State.ENQUEUED }) // a run that WorkManager set off is over

        // emptied until it stays so: a write of that run may still land after the first emptying
        val cache = DefaultPersistentCache(DataModule.StaticModule.provideDataStore(app), Gson(), GlobalScope)
        assertTrue(JobTests.waitUntil {
            (runBlocking { cache.cachedUpcomingFixturesFlow.first() } == emptyList<Any>()).also { if (!it) cache.saveUpcomingFixtures(emptyList()) }
        })
        clockToNow()
        val worker = TestListenableWorkerBuilder.from(app, CachingWorkerService::class.java)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
        val run = worker.startWork()
        assertTrue(JobTests.waitUntil { run.isDone })
        assertEquals(ListenableWorker.Result.success(), run.get())
        assertTrue(JobTests.waitUntil {
            runBlocking { cache.cachedUpcomingFixturesFlow.first() }.orEmpty().map { it.courseName } in listOf(britishAndIrish(0), britishAndIrish(1))
        })
    }
}
