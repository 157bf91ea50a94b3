/*
 * Contract for registering and removing a user's push token, each as a Completable.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable

interface FCMService {

    fun sendToken(token: String, userId: String): Completable

    fun deleteToken(userId: String): Completable

}
