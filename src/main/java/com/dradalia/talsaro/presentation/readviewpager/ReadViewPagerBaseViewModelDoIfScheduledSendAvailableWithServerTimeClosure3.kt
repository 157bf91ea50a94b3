package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.network.retrofit.ApiFailure

// Runs the failure callback and reports the scheduled send as unavailable.
internal class ReadViewPagerBaseViewModelDoIfScheduledSendAvailableWithServerTimeClosure3(
    private val onFailed: suspend () -> Unit,
) : suspend (ApiFailure) -> Boolean {

    /**
     * The failure value is ignored; the callback always runs before false is returned, so callers
     * see no reason for the failure.
     */
    override suspend fun invoke(apiFailure: ApiFailure): Boolean {
        onFailed()
        return false
    }
}
