/*
 * Holds a site id and one SmartAdsConfigProp per ad placement; property names differ from
 * SmartAdsPlace keys (newTipsBlogs versus "tips-blogs"), so the two cannot be matched by name.
 */
package watch.horseraces.logic.model.config.smartads

data class SmartAdsConfig(
    val siteId: Long,
    val atrWatch: SmartAdsConfigProp,
    val antepost: SmartAdsConfigProp,
    val homepage: SmartAdsConfigProp,
    val newTipsBlogs: SmartAdsConfigProp,
    val racecardResults: SmartAdsConfigProp,
    val tipsBlogsIndex: SmartAdsConfigProp,
    val raceCardSticky: SmartAdsConfigProp,
    val tipsBlogsSticky: SmartAdsConfigProp,
    val latestNews: SmartAdsConfigProp,
    val watchSticky: SmartAdsConfigProp,
    val resultSticky: SmartAdsConfigProp,
    val form: SmartAdsConfigProp,
    val homepageSticky: SmartAdsConfigProp
)
