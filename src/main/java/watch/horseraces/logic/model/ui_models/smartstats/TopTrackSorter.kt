/*
 * Wraps a single SmartStatsSortingField, and as a plain class it compares by reference, not value.
 */
package watch.horseraces.logic.model.ui_models.smartstats

class TopTrackSorter(val sorter:SmartStatsSortingField) {
}
