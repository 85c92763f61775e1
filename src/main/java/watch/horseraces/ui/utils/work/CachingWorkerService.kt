/*
 * Runs a WorkManager job that refreshes upcoming fixtures through the injected use case and logs
 * when it starts and finishes. Assisted injection supplies the context and parameters when the
 * worker is created, and the dependency graph provides the use case.
 */
package watch.horseraces.ui.utils.work

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import watch.horseraces.logic.usecase.GetUpcomingFixturesUseCase
import watch.horseraces.ui.utils.R

class CachingWorkerService @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val getUpcomingFixturesUseCase: GetUpcomingFixturesUseCase
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Supplies the notification WorkManager shows when this work runs in the foreground. It sets
     * only a small icon and a title.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = NotificationCompat.Builder(applicationContext, "f423g32")
            .setSmallIcon(R.drawable.ic_tips)
            .setContentTitle("Refreshing data...")
            .build()

        return ForegroundInfo(124, notification)
    }

    override suspend fun doWork(): Result {
        Timber.d("Worker started refreshing data")
        getUpcomingFixturesUseCase.refresh()
        Timber.d("Worker finished refreshing data")
        // Success is reported whenever refresh returns without throwing, and nothing about the
        // fetched data is checked.
        return Result.success()
    }
}
