/*
 * Cancels the schedule of the article held by the view model by asking the scheduled repository to
 * turn it into a draft, keyed by the archive id widened to Long. On success a toast is shown and
 * FinishResultCode(307) is fired; on failure the error goes to the handler below.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.CoroutineScope

/**
 * Returns true only for code 404, after opening a dialog whose confirm listener fires
 * FinishResultCode(310) when tapped; any other code returns false and shows nothing.
 */
private fun ReadViewPagerBaseViewModel.handleCancelScheduleError(c: ApiFailure): Boolean {
    return when (c.code) {
        404 -> {
            showConfirmDialog(
                0,
                StringResourceIds.timed_out_scheduled_article_descriptions,
                ConfirmAction(resText = StringResourceIds.confirm, listener = { fireEvent(FinishResultCode(310)) }),
                null,
                null,
                Cancelable(false, false),
            )
            true
        }
        else -> false
    }
}

private fun ReadViewPagerBaseViewModel.onCancelScheduleSuccess() {
    showToast(StringResourceIds.scheduled_canceled)
    fireEvent(FinishResultCode(307))
}

internal class ReadViewPagerBaseViewModelApiCancelScheduleClosure(
    private val viewModel: ReadViewPagerBaseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling a scheduled article moves it back to the drafts.
        viewModel.scheduledRepository
            .createScheduledToDraft(viewModel.archiveModel.id.toLong())
            .onSuccess { viewModel.onCancelScheduleSuccess() }
            .onFailure { viewModel.handleCancelScheduleError(it) }
    }
}
