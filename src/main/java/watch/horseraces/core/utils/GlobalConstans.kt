/*
 * Shared header, key and status strings plus daily runners notification identifiers.
 */
package watch.horseraces.core.utils

const val ABANDONED_STATUS = "Abandoned"
const val AUTH_HEADER = "Authorization"
const val MEETING_ID = "meetingId"
const val DAILY_RUNNERS_NOTIFICATION_ID = 0

const val DAILY_RUNNERS_NOTIFICATION = "daily runners notification"
