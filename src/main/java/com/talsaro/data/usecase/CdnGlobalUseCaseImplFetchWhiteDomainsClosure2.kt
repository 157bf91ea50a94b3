package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure

// True when the failure carries HTTP 503 (service unavailable).
internal class CdnGlobalUseCaseImplFetchWhiteDomainsClosure2 : suspend (ApiFailure) -> Boolean {
    /**
     * Only an exact 503 matches; other 5xx codes and a null code give false.
     */
    override suspend fun invoke(failure: ApiFailure): Boolean =
        failure.code == 503
}
