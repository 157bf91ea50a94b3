/*
 * Success handler for a cancellation response: clears the saved role, refreshes all info, marks
 * loading as successful, then raises the role-changed event.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.network.retrofit.ApiSuccess

/**
 * 정상적으로 고용해지 처리가 되었을 경우
 */
internal class MainViewModelUpdateEmploymentCancelClosure1x1x1(
    private val viewModel: MainViewModel
) : suspend (ApiSuccess<*>) -> Unit {
    /**
     * The response body is not read; only the success matters.
     */
    override suspend fun invoke(response: ApiSuccess<*>) {
        viewModel.roleInfoRepository.setMyRole(null)
        viewModel.updateAllInfo()
        viewModel.loadingCompleted(true)
        viewModel.roleChangedEvent()
    }
}
