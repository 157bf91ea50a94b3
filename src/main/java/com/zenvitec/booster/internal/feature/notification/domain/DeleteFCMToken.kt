/*
 * Removes a user's push token by passing straight through to FCMService.deleteToken.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable

class DeleteFCMToken(
    private val fcmService: FCMService
) {

    operator fun invoke(userId: String): Completable {
        return fcmService.deleteToken(userId)
    }

}
