/*
 * Pairs each ad placement with the string key that identifies it, and looks a placement up from
 * its key.
 */
package watch.horseraces.logic.enums

import androidx.annotation.Keep

@Keep
enum class SmartAdsPlace(val place: String) {
    ANTEPOST("antepost"),
    ATR_WATCH("atr-watch"),
    HOMEPAGE("homepage"),
    TIPS_BLOGS("tips-blogs"),
    RACECARDS_RESULT("racecards-results"),
    TIPS_BLOGS_INDEX("tips_blogs_index"),
    RACECARD_STICKY("race_card_sticky"),
    TIPS_BLOGS_STICKY("tips_blogs_sticky"),
    WATCH_STICKY("watch_sticky"),
    RESULT_STICKY("results_sticky"),
    FORM("form"),
    LATEST_NEWS("latest-news"),
    HOMEPAGE_STICKY("homepage_sticky");

    companion object {
        /**
         * Matches place exactly and case-sensitively, so "homepage-sticky" returns null because
         * the stored key uses an underscore; any unknown key also gives null.
         */
        fun getGroupTypeValue(value: String): SmartAdsPlace? {
            return entries.find { it.place == value }
        }
    }
}
