package watch.horseraces.ui.utils

/**
 * Item margins in dp, one per side; a side left out is 0.
 */
data class RectMargins(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
)
