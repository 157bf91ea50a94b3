package com.dradalia.talsaro.presentation.community.post.report

import com.talsaro.domain.datasource.onFailure
import com.talsaro.domain.datasource.onSuccess
import kotlinx.coroutines.CoroutineScope

// Sends the selected reason and reports the outcome as an effect.
internal class CommunityReportViewModelSendReportClosure(
    private val viewModel: CommunityReportViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is sent and no effect fires when no reason has been selected.
        val selectedReason = viewModel.viewState.selectedReason.value ?: return
        val reasonId = selectedReason.id
        // A reason with id 0 sends the typed description instead of its own text.
        val reasonDescription = if (selectedReason.id == 0L) {
            viewModel.viewState.reasonDescription.value
        } else {
            selectedReason.reason
        }

        // The id is sent as it is, so id 0 goes out together with the typed description.
        viewModel.communityPostUseCase.reportContents(viewModel.contentsType, viewModel.contentsId, reasonId, reasonDescription).onSuccess {
            viewModel.setEffect { ReportSuccess(viewModel.contentsId) }
        }.onFailure {
            viewModel.setEffect { ReportFailure }
            // The failure handler returns true, and its meaning is left to onFailure.
            true
        }
    }
}
