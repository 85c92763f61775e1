/*
 * The two menu entries a MeetingMenuClickListener reports along with a meeting.
 */
package watch.horseraces.util

enum class MeetingMenu {
    MarketMovers,
    SmartStats,
}
