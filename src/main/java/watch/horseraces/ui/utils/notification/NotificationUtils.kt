/*
 * Builds and posts the daily runners notification through one shared NotificationManager, which
 * initialize must set before any send or cancel call. sendDailyRunnersNotification chooses the
 * message text, tap intent and layout by platform version. It packs them into a NotificationItem
 * and hands that to sendCustomNotification, which turns it into a NotificationCompat notification.
 * The channel factory returns a channel whose id matches the one each item names.
 */
package watch.horseraces.ui.utils.notification

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import watch.horseraces.ui.utils.R

object NotificationUtils {
    /**
     * Set only by initialize, so any send or cancel before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: NotificationManager

    fun initialize(context: Context) {
        this.notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Send a [NotificationItem] operating on a [NotificationCompat.Builder] object for backport
     * compatibility with old versions of Android.
     */
    private fun sendCustomNotification(
        context: Context,
        notification: NotificationItem
    ) {
        // As of Version S, we can't use custom layouts on notifications
        val builder =
            NotificationCompat.Builder(context, notification.channelId)

        // Below S the RemoteViews layout carries the text, so title and text are set only from S
        // on, where the item's layout is null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            builder.setCustomContentView(notification.notificationLayout)
        } else {
            builder.apply {
                setContentTitle(notification.contentTitle)
                setContentText(notification.contentText)
            }
        }

        // Auto-cancel removes the notification once the user taps it and its content intent fires.
        builder.apply {
            setSmallIcon(notification.smallIconResId)
            setContentIntent(notification.pendingIntent)
            setAutoCancel(true)
            setPriority(notification.priority)
        }

        // Posting under an id that is already shown replaces that notification instead of adding a
        // second one.
        this.notificationManager.notify(notification.notificationId, builder.build())
    }

    /**
     * [NotificationChannel] confers behavior for the [Notification]s it receives
     */
    fun createDailyRunnersNotificationChannel(context: Context): NotificationChannel {
        // The channel id resource serves as both the channel's id and its visible name, and high
        // importance lets it appear as a heads-up notification.
        val channel = NotificationChannel(
            context.getString(R.string.daily_runners_notification_channel_id),
            context.getString(R.string.daily_runners_notification_channel_id),
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.vibrationPattern = longArrayOf(0L)
        channel.description =
            context.getString(R.string.daily_runners_notification_channel_description)
        return channel
    }

    /**
     * [RemoteViews] allow for customizable [Notification] layouts.
     */
    fun sendDailyRunnersNotification(activity: Activity, dailyRunnersCount: Int) {
        val customNotificationTitle: String =
            activity.getString(R.string.daily_runners_notification_title)

        // Count 1 picks the singular string and every other count, 0 included, picks the plural
        // one, so 3 formats the many-horses string with "3".
        val customNotificationText: String =
            if (dailyRunnersCount == 1)
                activity.getString(
                R.string.daily_runners_one_declared_horse,
                dailyRunnersCount.toString()
                )
            else
                activity.getString(
                    R.string.daily_runners_many_declared_horse,
                    dailyRunnersCount.toString()
                )

        val context: Context = activity as Context
        // A tap reopens the calling activity's own class, carrying this boolean extra for that
        // activity to read.
        val intent = Intent(context, activity::class.java)
            .putExtra("daily runners notification", true)

        val pendingIntent: PendingIntent
        val notificationLayout: RemoteViews?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationLayout = null
            // From S on a PendingIntent must declare its mutability, so this one is immutable and
            // no custom layout is built.
            pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            // Every send uses request code 0, so UPDATE_CURRENT refreshes the extras of an
            // existing matching PendingIntent instead of keeping the old ones.
            pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            notificationLayout = RemoteViews(
                activity.packageName,
                R.layout.notification_daily_runners
            )
            // Only the content text view is written. Below S the builder uses this layout alone,
            // so the title string is not shown.
            notificationLayout
                .setTextViewText(
                    R.id.notificationContentTextView,
                    customNotificationText
                )
        }

        // Notification id 0 is fixed, so each new daily runners notification replaces the last one
        // and cancelNotification(0) removes it.
        val notification = NotificationItem(
            R.drawable.ic_daily_runners_notification,
            0,
            notificationLayout,
            customNotificationTitle,
            customNotificationText,
            NotificationCompat.PRIORITY_DEFAULT,
            activity.getString(R.string.daily_runners_notification_channel_id),
            pendingIntent
        )

        sendCustomNotification(context, notification)
    }

    fun cancelNotification(notificationId: Int) {
        this.notificationManager.cancel(notificationId)
    }

    fun cancelAllNotifications() {
        this.notificationManager.cancelAll()
    }
}
