package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.network.retrofit.ApiFailure

// Runs the failure callback and reports the scheduled send as unavailable.
internal class ReadViewPagerBaseViewModelDoIfScheduledSendAvailableWithServerTimeClosure3(
    private val onFailed: suspend () -> Unit,
) : suspend (ApiResponse2) -> Boolean {

    /**
     * The failure value is ignored; the callback always runs before false is returned, so callers
     * see no reason for the failure.
     */
    override suspend fun invoke(result: ApiResponse2): Boolean {
        val apiFailure = result as ApiFailure
        onFailed()
        return false
    }
}
