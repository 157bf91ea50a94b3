package com.dradalia.talsaro.presentation.community.post.report

import com.talsaro.data.usecase.CdnGlobalUseCaseImpl
import kotlinx.coroutines.CoroutineScope

// Loads the report reasons into the view state, or flags an error when none came back.
internal class CommunityReportViewModelGetReportReasonClosure(
    private val viewModel: CommunityReportViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs as a suspend block with the scope unused; both the list and the error flag live in the
     * view model's view state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast fails with ClassCastException if the use case is any other implementation.
        when (val reportReason = (viewModel.cdnGlobalUseCase as CdnGlobalUseCaseImpl).fetchCommunityReports()){
            null ->{
                // The earlier reason list is left as it was, so a failed reload still shows the
                // old reasons.
                viewModel.viewState.isError.value = true
            }
            else -> {
                viewModel.viewState.reasonList.value = reportReason
                viewModel.viewState.isError.value = false
            }
        }
    }
}
