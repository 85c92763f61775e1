/*
 * Loads banner ads from the Smart ad SDK into SASBannerView instances and reports clicks on one
 * placement through a shared flow. initialize stores the app version and configures the SDK's
 * shared instance with siteId on the IO dispatcher. showBannerAd does nothing until that
 * configuration has finished. It then fetches per-place settings from the injected use case on IO
 * and switches to the main thread to set visibility, the loader view and the listener, and to call
 * loadAd. Clicks reach callers only through showOfferFlow.
 */
package watch.horseraces.ui.utils

import android.app.Application
import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat
import com.smartadserver.android.library.model.SASAdElement
import com.smartadserver.android.library.model.SASAdPlacement
import com.smartadserver.android.library.ui.SASBannerView
import com.smartadserver.android.library.ui.SASRotatingImageLoader
import com.smartadserver.android.library.util.SASConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.core.utils.PackageManagerHelper
import watch.horseraces.logic.SharedPrefDataSource
import watch.horseraces.logic.enums.SmartAdsPlace
import watch.horseraces.logic.usecase.smartads.GetConfigForSmartAdsUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SmartAdsManager @Inject constructor(
    private val usecase: GetConfigForSmartAdsUseCase
) {

    /**
     * Stays 0 until initialize runs, so before then the version gate in showBannerAd compares 0
     * with the stored allowed version.
     */
    var version = 0
    private val siteId = 466630L

    /**
     * Both scopes use a SupervisorJob, so one failing launch does not cancel other banner loads
     * running in the same singleton.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Has no replay and no extra buffer, so a click emitted while nothing collects showOfferFlow
     * is dropped.
     */
    private val showOffersFlow = MutableSharedFlow<Long>()
    val showOfferFlow: SharedFlow<Long>
        get() = showOffersFlow

    fun initialize(application: Application) {
        version = PackageManagerHelper.getVersion(application.applicationContext)
        // configure runs off the main thread. A showBannerAd call made before it completes stops
        // at the isConfigured check and leaves the banner as it was.
        ioScope.launch {
            val configuration = SASConfiguration.getSharedInstance()
            // siteId is held as a Long but passed as an Int; the value fits in an Int.
            configuration.configure(application, siteId.toInt())
        }
    }

    fun showBannerAd(bannerView: SASBannerView, place: SmartAdsPlace) {
        // Production builds newer than the version allowed to show ads keep the banner hidden
        if (version > SharedPrefDataSource.getCanShowAdVersion() && ApiConstants.FLAVOR_TYPE == "prod") {
            bannerView.visibility = View.GONE
            return
        }
        // A view that already has a placement is not loaded again, so repeated calls for the same
        // banner return here.
        if (bannerView.currentAdPlacement != null) {
            return
        }
        ioScope.launch {
            if (!SASConfiguration.getSharedInstance().isConfigured) {
                return@launch
            }
            // A null result leaves the banner's visibility unchanged.
            val configData = usecase.invoke(place)
            configData ?: return@launch
            mainScope.launch {
                bannerView.visibility = if (configData.enabled) View.VISIBLE else View.GONE
            }
            // A disabled config only hides the banner; no placement or listener is set, so a later
            // call for the same view will try again.
            if (configData.enabled) {
                val placement = SASAdPlacement(
                    configData.siteId,
                    configData.pageId,
                    configData.formatId,
                    "",
                    null
                )

                // Views are created and the listener and loadAd calls are made on the main thread.
                // This coroutine suspends until that block finishes.
                withContext(Dispatchers.Main) {
                    val loader: SASRotatingImageLoader = SASRotatingImageLoader(bannerView.context)
                    loader.setBackgroundColor(
                        ContextCompat.getColor(
                            loader.context, R.color.transparent
                        )
                    )
                    bannerView.loaderView = loader

                    bannerView.bannerListener = object : SASBannerView.BannerListener {
                        override fun onBannerAdLoaded(banner: SASBannerView, p1: SASAdElement) {
                            Timber.d("onBannerAdLoaded")
                            // post defers the resize to the view's message queue, so it runs after
                            // this callback returns.
                            banner.post {
                                val defaultDisplayMetrics = Resources.getSystem().displayMetrics
                                // For example, a 1920-pixel-high screen only sets the height to
                                // optimalHeight - 1. A 2400-pixel screen sets the height to
                                // optimalHeight - 3 and the width to the current width - 3, then
                                // sets left padding to 2 and right padding to 0.
                                when {
                                    defaultDisplayMetrics.heightPixels <= 1920 -> banner.apply {
                                        layoutParams =
                                            layoutParams.apply { height = banner.optimalHeight - 1 }
                                    }

                                    defaultDisplayMetrics.heightPixels > 1920 -> banner.apply {
                                        layoutParams = layoutParams.apply {
                                            height = banner.optimalHeight - 3
                                            width = banner.width - 3
                                        }
                                        setPadding(
                                            2,
                                            banner.paddingTop,
                                            0,
                                            banner.paddingBottom
                                        )
                                    }
                                }

                            }
                        }

                        override fun onBannerAdFailedToLoad(
                            bannerView: SASBannerView,
                            exception: Exception
                        ) {
                            Timber.e(exception,"onBannerAdFailedToLoad")
                            // The banner is hidden through post rather than directly in the
                            // callback.
                            bannerView.post { bannerView.visibility = View.GONE }
                        }

                        override fun onBannerAdClicked(bannerView: SASBannerView) {
                            // Only clicks on the offers placement are forwarded
                            if (bannerView.currentAdPlacement?.pageId == 1474875L) {
                                ioScope.launch {
                                    showOffersFlow.emit(bannerView.currentAdPlacement?.pageId ?: 0)
                                }
                            }
                        }

                        // The remaining callbacks only log and do not change the banner.
                        override fun onBannerAdExpanded(p0: SASBannerView) {
                            Timber.d("onBannerAdExpanded")
                        }

                        override fun onBannerAdCollapsed(p0: SASBannerView) {
                            Timber.d("onBannerAdCollapsed")
                        }

                        override fun onBannerAdResized(p0: SASBannerView) {
                            Timber.d("onBannerAdResized")
                        }

                        override fun onBannerAdClosed(p0: SASBannerView) {
                            Timber.d("onBannerAdClosed")
                        }

                        override fun onBannerAdVideoEvent(p0: SASBannerView, p1: Int) {
                            Timber.d("onBannerAdVideoEvent")
                        }
                    }
                    // loadAd runs after the loader and listener are set, so the load and failure
                    // callbacks above handle its result.
                    bannerView.loadAd(placement)
                }
            }
        }
    }
}
