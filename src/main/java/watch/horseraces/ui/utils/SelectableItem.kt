package watch.horseraces.ui.utils

/**
 * Equality includes isSelected, so toggling selection yields an unequal copy.
 */
data class SelectableItem<T>(
    val item: T,
    val isSelected: Boolean
)
