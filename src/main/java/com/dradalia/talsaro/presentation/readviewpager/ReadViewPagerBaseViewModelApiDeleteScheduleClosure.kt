/*
 * Deletes the scheduled article whose id is the view model's archive id as a Long; success fires
 * FinishResultCode(308), and failures go to shouldSkipDeleteError.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

private fun ReadViewPagerBaseViewModel.onDeleteScheduleSuccess() {
    // 예약 삭제입니다. 예약글 삭제를 성공 했습니다.
    fireEvent(FinishResultCode(308))
}

/**
 * Returns false for every failure, whatever its code, and shows nothing to the user.
 */
private fun shouldSkipDeleteError(c: ApiFailure): Boolean {
    return false
}

internal class ReadViewPagerBaseViewModelApiDeleteScheduleClosure(
    private val viewModel: ReadViewPagerBaseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.scheduledRepository
            .deleteScheduled(viewModel.archiveModel.id.toLong())
            .onSuccess { viewModel.onDeleteScheduleSuccess() }
            .onFailure { shouldSkipDeleteError(it) }
    }
}
