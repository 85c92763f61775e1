/*
 * Resolves ad settings for one screen placement. It downloads the whole smart ads config, picks
 * the entry for that placement, and flattens it with the config-wide site id into a Result. A
 * failed download is logged and becomes null, so callers get a Result or nothing, never an error.
 */
package watch.horseraces.logic.usecase.smartads

import android.util.Log
import javax.inject.Inject
import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.enums.SmartAdsPlace
import watch.horseraces.logic.model.config.smartads.SmartAdsConfigProp
import watch.horseraces.logic.repository.smartads.SmartAdsRepository

class GetConfigForSmartAdsUseCase @Inject constructor(
    private val repository: SmartAdsRepository
) : IGetConfigForSmartAdsUseCase {

    /**
     * Flat view for callers: format and page ids come from the placement's entry, while the site
     * id comes from the top-level config.
     */
    data class Result(
        val formatId: Long,
        val pageId: Long,
        val siteId: Long,
        val enabled: Boolean
    )

    override suspend operator fun invoke(place: SmartAdsPlace): Result? {


        /**
         * The config is requested on every call; nothing in this class caches it between
         * placements.
         */
        when (val getSmartAdsConfig = repository.getSmartAdsConfig()) {

            is CallResult.Error -> {
                Log.e(javaClass.name, "Cannot download smart ads config! ${getSmartAdsConfig.error.message}")
                // Callers get null without the error detail, which survives only in the log line
                // above.
                return null
            }

            is CallResult.Success -> {

                val config = getSmartAdsConfig.data
                // This when is used as an expression with no else branch, so adding a
                // SmartAdsPlace value without a matching branch here fails compilation.
                val prop: SmartAdsConfigProp  = when (place) {
                    SmartAdsPlace.HOMEPAGE -> config.homepage
                    SmartAdsPlace.FORM -> config.form
                    SmartAdsPlace.ANTEPOST -> config.antepost
                    SmartAdsPlace.LATEST_NEWS -> config.latestNews
                    SmartAdsPlace.RACECARDS_RESULT -> config.racecardResults
                    SmartAdsPlace.RACECARD_STICKY -> config.raceCardSticky
                    SmartAdsPlace.RESULT_STICKY -> config.resultSticky
                    SmartAdsPlace.ATR_WATCH -> config.atrWatch
                    SmartAdsPlace.WATCH_STICKY -> config.watchSticky
                    SmartAdsPlace.HOMEPAGE_STICKY -> config.homepageSticky
                    SmartAdsPlace.TIPS_BLOGS -> config.newTipsBlogs
                    SmartAdsPlace.TIPS_BLOGS_INDEX -> config.tipsBlogsIndex
                    SmartAdsPlace.TIPS_BLOGS_STICKY -> config.tipsBlogsSticky
                }

                return prop.let {
                    Result(
                        formatId = it.formatId,
                        pageId = it.pageId,
                        siteId = config.siteId,
                        enabled = it.enabled && !it.expired
                    )
                }
            }
        }
    }

}
