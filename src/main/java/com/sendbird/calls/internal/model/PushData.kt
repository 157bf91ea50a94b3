/*
 * Pairs a push token string with the type of that token.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.internal.PushTokenType

internal data class PushData(
    val pushToken: String,
    val pushTokenType: PushTokenType,
)
