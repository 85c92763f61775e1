/*
 * Models the fixture list's course filter as either all fixtures or one named course, and gives
 * its label: the localized "all" string, which needs a Context, or the course name as is.
 */
package watch.horseraces.ui.utils

import android.content.Context

import watch.horseraces.core.extensions.exhaustive

sealed class FixtureCourseFilter {
    object AllFixtures : FixtureCourseFilter()
    data class SpecificCourse(val courseName: String) : FixtureCourseFilter()

    fun getFilterName(context: Context) = when (this) {
        is AllFixtures -> context.getString(R.string.all)
        is SpecificCourse -> this.courseName
    }.exhaustive
}
