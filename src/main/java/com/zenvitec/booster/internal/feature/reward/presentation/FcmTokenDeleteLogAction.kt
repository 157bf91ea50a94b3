/*
 * Logs a debug message with the user id after an FCM token deletion, when run as an RxJava
 * completion action.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.rxjava3.functions.Action

class FcmTokenDeleteLogAction(private val userId: String) : Action {
    override fun run() {
        BuzzLog.d(
            "FCMNotificationHandler",
            "FCM token deleted. userId: $userId"
        )
    }
}
