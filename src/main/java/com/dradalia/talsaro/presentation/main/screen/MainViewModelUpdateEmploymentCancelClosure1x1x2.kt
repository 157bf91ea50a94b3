/*
 * Failure handler: ends loading as unsuccessful and returns false without inspecting the
 * ApiFailure.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.network.retrofit.ApiFailure

/**
 * 고용해지 처리 중에 문제가 발생할 경우
 */
internal class MainViewModelUpdateEmploymentCancelClosure1x1x2(
    private val viewModel: MainViewModel
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean {
        viewModel.loadingCompleted(false)
        // Always false, whatever the failure.
        return false
    }
}
