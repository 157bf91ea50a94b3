package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable

class SendFCMToken(
    private val fcmService: FCMService
) {
    /**
     * Registers the token for the user; the service decides retries and request details.
     */
    operator fun invoke(token: String, userId: String): Completable {
        return fcmService.sendToken(token, userId)
    }
}
