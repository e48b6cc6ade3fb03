package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The channel that push messages are posted to (Android 8 and later). */
object NotificationChannelFactory {
    /** The shrunk build's call ahead of the API-26 classes; source needs nothing loaded first. */
    fun prepare() {}

    /** A channel with the given id, named by it, at the default importance. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(channelId: String): NotificationChannel =
        NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
}
