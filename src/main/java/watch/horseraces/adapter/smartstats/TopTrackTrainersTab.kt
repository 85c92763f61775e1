/*
 * Sets the tab order and title resources for the top track trainers pager.
 */
package watch.horseraces.adapter.smartstats

import watch.horseraces.R

enum class TopTrackTrainersTab(
    val titleResId: Int
) {
    LastFiveYears(R.string.title_last_five_years),
    ThisSeason(R.string.title_this_season)
}
