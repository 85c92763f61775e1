/*
 * Sets the tab order; each position maps to its title string resource.
 */
package watch.horseraces.adapter.smartstats

import androidx.annotation.StringRes

import watch.horseraces.R

enum class TopTrackJockeysTab(@StringRes val titleResId: Int) {
    LastFiveYears(R.string.title_last_five_years),
    ThisSeason(R.string.title_this_season)
}
