/*
 * Gives callers one invocable entry point for loading a user's in-app messages by delegating
 * straight to the repository.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import io.reactivex.Single

class FetchInAppMessages(
    private val repository: InAppMessageRepository,
) {
    operator fun invoke(userId: String): Single<List<InAppMessage>> {
        return repository.fetchInAppMessages(userId)
    }
}
