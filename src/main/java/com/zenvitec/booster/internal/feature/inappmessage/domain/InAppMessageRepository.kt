/*
 * Domain contract that loads a user's in-app messages as a single asynchronous list.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import io.reactivex.Single

interface InAppMessageRepository {
    fun fetchInAppMessages(userId: String): Single<List<InAppMessage>>
}
