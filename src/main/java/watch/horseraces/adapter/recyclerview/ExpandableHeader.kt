/*
 * Holds a group's display name and whether its videos are shown.
 */
package watch.horseraces.adapter.recyclerview

data class ExpandableHeader(val name: String, val isExpanded: Boolean)
