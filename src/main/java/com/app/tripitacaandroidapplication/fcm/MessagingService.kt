/*
 * Turns each incoming FCM message into a system notification. Tapping the notification opens
 * MainActivity. The title and body come from the message's notification part and are passed
 * through NotificationBuilder.limitText. The data "type" entry is only logged. On Android O and
 * later a channel is created before posting. onNewToken only defers to the superclass.
 */
package com.app.tripitacaandroidapplication.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.activity.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlin.random.Random

import unnamed.AppLogger
import unnamed.NotificationBuilder
import unnamed.NotificationChannelFactory

/**
 * Subscribe and listen to FCM message
 * Override onMessageReceived method for custom notification behaviour
 */

class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP closes any activities above an existing MainActivity instead of stacking a new
        // copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with an equal intent yields the same PendingIntent for every message.
        // FLAG_IMMUTABLE stops the receiver from changing it.
        val pendingIntent = PendingIntent.getActivity(
            this, 0,
            intent, PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.default_firebase_notification_channel_id)
        val type = remoteMessage.data["type"]
        AppLogger.log("THE FCM MESSSAGE IS   ${type}")

        // Data-only messages have a null notification part, so title and body fall back to empty
        // strings.
        val notificationTitle: String = remoteMessage.notification?.title ?: ""
        val notificationBody: String = remoteMessage.notification?.body ?: ""

        NotificationBuilder(this, channelId).apply {
            contentTitle = NotificationBuilder.limitText(notificationTitle)
            contentText = NotificationBuilder.limitText(notificationBody)
            notification.icon = R.mipmap.ic_launcher
            setAutoCancel(true)
            contentIntent = pendingIntent
        }.also {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26. Creating a channel whose id already
            // exists does not add a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelFactory.prepare()
                manager.createNotificationChannel(NotificationChannelFactory.create(channelId))
            }
            // A random id means each message normally posts a separate notification instead of
            // replacing the previous one.
            manager.notify(Random.nextInt(), it.build())
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
