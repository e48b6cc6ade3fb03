package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * androidx's NotificationCompat.Builder under the names the push-message service gives its parts:
 * the title, text and tap intent set as fields, and the icon set on the notification itself. build()
 * hands them to the library's builder.
 */
class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)

    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var contentIntent: PendingIntent? = null

    /** The notification's own fields (its small icon). */
    val notification: Notification = Notification()

    private var autoCancel = false

    fun setAutoCancel(autoCancel: Boolean): NotificationBuilder = apply { this.autoCancel = autoCancel }

    fun build(): Notification = builder
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setContentIntent(contentIntent)
        .setSmallIcon(notification.icon)
        .setAutoCancel(autoCancel)
        .build()

    companion object {
        /** Text cut to 5 KB, as the library's builder keeps it (limitCharSequenceLength). */
        fun limitText(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5 * 1024) text.subSequence(0, 5 * 1024) else text
    }
}
