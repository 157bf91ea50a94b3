/*
 * Success handler for a cancellation response: clears the stored role, reloads all info, reports
 * loading done with success, then signals the role change.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.network.retrofit.ApiSuccess

/**
 * 정상적으로 원생 등록해지 처리가 되었을 경우
 */
internal class MainViewModelUpdateEnrollmentCancelClosure1x1x1(
    private val viewModel: MainViewModel
) : suspend (ApiSuccess<*>) -> Unit {
    /**
     * The contents of the response are not used.
     */
    override suspend fun invoke(response: ApiSuccess<*>) {
        viewModel.roleInfoRepository.setMyRole(null)
        viewModel.updateAllInfo()
        viewModel.loadingCompleted(true)
        viewModel.roleChangedEvent()
    }
}
