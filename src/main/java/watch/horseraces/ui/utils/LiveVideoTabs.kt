/*
 * Lists the live video tabs, each tied to a country code from the video feed and a display-name
 * resource, with lookups by code.
 */
package watch.horseraces.ui.utils

import androidx.annotation.StringRes

enum class LiveVideoTabs(val countryCode: String, @StringRes val nameResId: Int) {
    /**
     * SSR is not a country; Mappers assigns this code to items by their content type.
     */
    SkySportsRacing("SSR", R.string.sky_sports_racing),
    SouthAfrica("ZA", R.string.south_africa),
    GreatBritain("GB", R.string.united_kingdom),
    USA("US", R.string.usa),
    France("FR", R.string.france),
    HongKong("HK", R.string.hong_kong),
    Australia("AU", R.string.australia),
    UnitedArabEmirates("AE", R.string.united_arab_emirates);

    companion object {
        /**
         * Returns null for an unknown code; matching is exact and case-sensitive.
         */
        fun getCountryNameResIdByCountryCode(countryCode: String): Int? {
            return enumValues<LiveVideoTabs>().firstOrNull { it.countryCode == countryCode }?.nameResId
        }

        fun getCountryByCountryCode(countryCode: String): LiveVideoTabs? {
            return values().firstOrNull { it.countryCode == countryCode }
        }
    }
}
