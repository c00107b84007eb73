package com.gartelor.ahasolar.dataservice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.gartelor.ahasolar.ui.activity.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.greensolar.app.R
import io.paperdb.Paper

/**
 * Receives push messages. The message's type and project id are kept in Paper, where both home
 * screens read them on start to open the matching screen; the posted notification opens the app's
 * start, which leads to the home.
 */
class AhaSolarMessagingService : FirebaseMessagingService() {
    /**
     * One notification ID: the Paper keys hold only the latest message, so a newer message replaces
     * the notification of the older one.
     */
    private val NOTIFICATION_ID = 1

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // The data names are the ones the notification list reads: "type", "project_id", "title".
        Paper.book().write("notificationTypeId", data["type"]?.toIntOrNull() ?: 0)
        Paper.book().write("projectId", data["project_id"] ?: "")
        showNotification(data["title"] ?: getString(R.string.app_name))
    }

    private fun showNotification(title: String) {
        val channelId = getString(R.string.notification_channel_id)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        val open = PendingIntent.getActivity(this, 0, Intent(this, SplashActivity::class.java), flags)
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_alert)
            .setContentTitle(title)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
