/*
 * Moves the view model's scheduled article back to drafts through the scheduled repository, using
 * the archive id as a Long. Success shows a toast and fires FinishResultCode(307); a failure is
 * passed to handleMoveToDraftError.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope

private fun ReadViewPagerBaseViewModel.onMoveToDraftSuccess() {
    showToast(StringResourceIds.schedule_has_been_moved_to_draft)
    fireEvent(FinishResultCode(307))
}

/**
 * Only code 404 opens the timed-out schedule dialog and returns true; every other code returns
 * false with no dialog.
 */
private fun ReadViewPagerBaseViewModel.handleMoveToDraftError(c: ApiFailure): Boolean {
    return when (c.code) {
        404 -> {
            showTimedOutScheduleDialog()
            true
        }
        else -> false
    }
}

internal class ReadViewPagerBaseViewModelApiMoveScheduledToDraftClosure(
    private val viewModel: ReadViewPagerBaseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.scheduledRepository
            .createScheduledToDraft(viewModel.archiveModel.id.toLong())
            .onSuccess { viewModel.onMoveToDraftSuccess() }
            .onFailure { viewModel.handleMoveToDraftError(it) }
    }
}
