/*
 * Posts a Message as a high-priority, auto-cancelling system notification whose tap opens either
 * the app's launcher activity or a given intent stacked above it. The channel is registered in
 * init on Android O and later, before any render can run, and every notification is built on that
 * one channel id. The message id is the notification id in every case, and also the PendingIntent
 * request code when a click intent is given. Because of this, rendering a message with the same id
 * again replaces the notification already on screen.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder

internal class NotificationRenderer(
    private val context: Context,
    private val notificationSmallIconFactory: NotificationSmallIconFactory
) : MessageRenderer {

    /**
     * Fetched once at construction and shared by init and render.
     */
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Notification channels exist only from API 26. On older devices the builder's priority
        // and defaults below decide how the notification alerts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun render(message: Message, intent: Intent?) {
        // Without a click intent the app's launcher activity is opened; otherwise the intent is
        // stacked on top of the launcher activity.
        val pendingIntent = if (intent == null) {
            // All launcher-only notifications use request code 0 with FLAG_UPDATE_CURRENT, so they
            // share one PendingIntent.
            PendingIntent.getActivity(
                context,
                0,
                context.packageManager.getLaunchIntentForPackage(context.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            TaskStackBuilder.create(context).run {
                // The launcher intent goes on the stack first, so pressing back from the target
                // activity returns to the launcher activity rather than leaving the app.
                addNextIntent(context.packageManager.getLaunchIntentForPackage(context.packageName))
                addNextIntentWithParentStack(intent)
                // The message id is the request code, so each notification keeps its own
                // PendingIntent slot and only a render with the same id replaces its extras.
                getPendingIntent(message.id, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
        }
        // The small icon is resolved on each render rather than cached.
        val smallIcon = notificationSmallIconFactory.create()

        val notification = Builder(context, CHANNEL_ID)
            .setContentTitle(message.title)
            .setContentText(message.description)
            .setSmallIcon(smallIcon)
            .setContentIntent(pendingIntent)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setStyle(BigTextStyle().bigText(message.description))
            .setPriority(Notification.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .build()

        // The same id reused here makes a repeated message replace its earlier notification
        // instead of adding another.
        notificationManager.notify(message.id, notification)
    }

    companion object {
        private const val CHANNEL_ID = "BuzzBooster"
        private const val CHANNEL_NAME = "BuzzBoosterSDK"
    }
}
