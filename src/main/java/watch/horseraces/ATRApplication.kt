package watch.horseraces

import android.app.NotificationManager
import android.os.Build

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory

import dagger.hilt.android.HiltAndroidApp

import java.util.concurrent.TimeUnit
import javax.inject.Inject

import watch.horseraces.core.utils.AppTypeHelperV2
import watch.horseraces.core.utils.Constants
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.helper.AppTypeHelper
import watch.horseraces.logic.SharedPrefDataSource
import watch.horseraces.logic.network.api.AtrV3Api
import watch.horseraces.logic.network.utils.WebApiAuthHeaderInterceptor
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.ui.utils.ImageViewUtils
import watch.horseraces.ui.utils.SmartAdsManager
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.ui.utils.notification.NotificationUtils
import watch.horseraces.ui.utils.work.CachingWorkerService

/**
 * The application: the root of the Hilt graph. It hands WorkManager the Hilt worker factory and
 * Coil the injected image loader, and initialises the app-wide singletons once per process.
 */
@HiltAndroidApp
class ATRApplication : Hilt_ATRApplication(), ImageLoaderFactory, Configuration.Provider {

    @Inject
    lateinit var smartAdsManager: SmartAdsManager

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var atrV3Api: AtrV3Api

    override fun onCreate() {
        super.onCreate()
        // WebApiAuthHeaderInterceptor.getV3ApiToken() is a native method of this library.
        System.loadLibrary(Constants.NATIVE_LIB)

        SharedPrefDataSource.initialize(this)
        AccountUtils.initialize(this)
        NotificationUtils.initialize(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationUtils.createDailyRunnersNotificationChannel(this))
        }
        AppTypeHelperV2.isLiteApp = AppTypeHelper.isLiteApp()

        ImageViewUtils.applicationContext = this
        // The text-only toasts (no Context at hand) are shown with the application's.
        Toaster.newShortToastListener = { Toaster.showShortToast(this, it) }
        ImageViewUtils.imageLoader = Coil.imageLoader(this)
        // Both must be set before initialize: it requests the start-up data at once, and the
        // answer sets the bookmaker logos and then calls the listener.
        ATRClient.webApiAuthHeaderInterceptor = WebApiAuthHeaderInterceptor()
        ATRClient.preloadBookmakerLogosListener = { ImageViewUtils.preloadBookmakerLogos() }
        ATRClient.initialize(this, atrV3Api)

        smartAdsManager.initialize(this)
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(CachingWorkerService::class.java.name, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<CachingWorkerService>(1, TimeUnit.HOURS).build())
    }

    override fun newImageLoader(): ImageLoader = imageLoaderFactory.newImageLoader()

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
