/*
 * Display data for a section header. As a data class, its equality covers every field, including
 * the mutable separator flag.
 */
package watch.horseraces.adapter.smartstats

data class SmartStatsHeaderUi(
    val smartStatsType: SmartStatsType,
    val expansionIndicatorResId: Int,
    val titleStringInsertion: String? = null,
    val titleExtra: String? = null,
    var shouldShowSeparatorView: Boolean = true
)
