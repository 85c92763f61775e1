/*
 * Carries the values sendCustomNotification needs to build and post one notification, where
 * notificationLayout and pendingIntent may be null.
 */
package watch.horseraces.ui.utils.notification

import android.app.PendingIntent
import android.widget.RemoteViews

data class NotificationItem(
    val smallIconResId: Int,
    val notificationId: Int,
    val notificationLayout: RemoteViews?,
    val contentTitle: String,
    val contentText: String,
    val priority: Int,
    val channelId: String,
    val pendingIntent: PendingIntent?
)
