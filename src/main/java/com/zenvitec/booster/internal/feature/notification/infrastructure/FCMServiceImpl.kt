/*
 * Sends and deletes a user's push token through BuzzBoosterApi, adding the injected app key to
 * every call.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import com.zenvitec.booster.internal.feature.notification.domain.FCMService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Completable

internal class FCMServiceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String
) : FCMService {
    override fun sendToken(token: String, userId: String): Completable {
        // The raw token is wrapped so Gson serializes it under the token key.
        val fcmTokenDto = FCMTokenDto(token = token)
        return buzzBoosterApi.sendToken(fcmTokenDto, userId, appKey)
    }

    override fun deleteToken(userId: String): Completable {
        // retry(3) resubscribes up to three more times after an error, so a delete makes at most
        // four attempts, while sendToken is not retried.
        return buzzBoosterApi.deleteToken(userId, appKey).retry(3)
    }
}
