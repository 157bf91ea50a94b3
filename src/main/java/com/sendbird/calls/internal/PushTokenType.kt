package com.sendbird.calls.internal

/**
 * The kinds of push token a user may register; value is the path segment of the push urls.
 */
enum class PushTokenType(val value: String) {
    FCM_VOIP("fcm_voip")
}
