package com.dradalia.talsaro.presentation.entry

import com.talsaro.data.PushTokenHelper

/**
 * Sends a high-priority FCM message with a test payload for each value it receives.
 */
internal class EntryActivityOnCreateClosure1x1(
    private val activity: EntryActivity,
) : suspend (String?) -> Unit {
    override suspend fun invoke(imei: String?) {
        val params = hashMapOf("message" to "test")
        // The received value is passed as the target of the message and again to the callback, so
        // both see the same value.
        PushTokenHelper.sendFcmMessage(params, imei, "high", true, EntryActivityOnCreateClosure1x1x1(activity, imei))
    }
}
