/*
 * Failure handler: marks loading as failed and returns false, ignoring the failure details.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.network.retrofit.ApiFailure

/**
 * 원생 등록해지 처리 중에 문제가 발생할 경우
 */
internal class MainViewModelUpdateEnrollmentCancelClosure1x1x2(
    private val viewModel: MainViewModel
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean {
        viewModel.loadingCompleted(false)
        // Returned for every failure.
        return false
    }
}
