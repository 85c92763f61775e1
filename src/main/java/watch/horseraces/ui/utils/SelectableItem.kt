/*
 * Wraps items with a selection flag and converts lists or sets to and from those wrappers; every
 * new wrapper starts unselected.
 */
package watch.horseraces.ui.utils

import watch.horseraces.core.extensions.mapToSet

data class SelectableItem<T>(
    val item: T,
    val isSelected: Boolean
)

fun <T> List<T>.toSelectableItems() =
    map {
        SelectableItem(
            item = it,
            isSelected = false,
        )
    }

fun <T> Set<T>.toSelectableItems() =
    mapToSet {
        SelectableItem(
            item = it,
            isSelected = false,
        )
    }

fun <T> List<SelectableItem<T>>.values() = map { it.item }
/**
 * Wrappers that differ only in isSelected are distinct set elements, and unwrapping a set merges
 * any equal items.
 */
fun <T> Set<SelectableItem<T>>.values() = mapToSet { it.item }
