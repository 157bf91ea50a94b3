package com.dradalia.talsaro.fcm

import com.google.firebase.messaging.RemoteMessage

/**
 * Builds the push service's received-message log lazily: kind 0 when a message arrives (the size
 * of its data payload and its notification title), any other kind prints the data payload.
 */
class PushLogSupplier(
    private val remoteMessage: RemoteMessage,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String =
        when (kind) {
            0 -> "onMessageReceived, data size:${remoteMessage.data.size}, notification:${remoteMessage.notification?.title}"
            else -> "onMessageReceived, data:${remoteMessage.data}"
        }
}
