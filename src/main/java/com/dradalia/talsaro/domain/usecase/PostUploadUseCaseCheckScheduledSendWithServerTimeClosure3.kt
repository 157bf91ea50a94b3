/*
 * Treats every ApiFailure the same way and returns false.
 */
package com.dradalia.talsaro.domain.usecase

import com.talsaro.data.network.retrofit.ApiFailure

class PostUploadUseCaseCheckScheduledSendWithServerTimeClosure3 : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(apiFailure: ApiFailure): Boolean = false
}
