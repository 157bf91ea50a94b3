/*
 * Backs the community report screen. The content type and id come from the navigation route kept
 * in the saved state. The UI state holds an error flag, the reason list, the chosen reason and the
 * free-text description. Events either write those states directly or launch a closure on
 * apiCoroutineScope.
 */
package com.dradalia.talsaro.presentation.community.post.report

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.talsaro.data.usecase.MobileConfigUseCase
import com.dradalia.talsaro.presentation.community.navigation.CommunityDestinationReport
import com.dradalia.talsaro.presentation.core.compose.ui.BaseViewModelWithState
import app.talsaro.facade.CommunityPostUseCase
import kotlinx.coroutines.launch

internal class CommunityReportViewModel(
    savedStateHandle: SavedStateHandle,
    val communityPostUseCase: CommunityPostUseCase,
    val cdnGlobalUseCase: MobileConfigUseCase,
) : BaseViewModelWithState<UiState, ReportAction, ReportResult>() {

    /**
     * Each property decodes the route from the saved state separately, and both read the same
     * CommunityDestinationReport arguments.
     */
    val contentsType: String = savedStateHandle.toRoute<CommunityDestinationReport>().contentsType
    val contentsId: Long = savedStateHandle.toRoute<CommunityDestinationReport>().contentsId

    init {
        // Launches the same closure that GetReason launches, once at construction, so this work
        // starts without the screen sending GetReason first.
        apiCoroutineScope.launch(block = CommunityReportViewModelGetReportReasonClosure(this))
    }

    /**
     * Starts with no error, an empty reason list, no selected reason and an empty description.
     */
    override fun setInitialState() = UiState(
        isError = mutableStateOf(false),
        reasonList = mutableStateOf(listOf()),
        selectedReason = mutableStateOf(null),
        reasonDescription = mutableStateOf("")
    )

    override fun handleEvents(event: ReportAction) {
        // Selecting a reason and editing the description only change state. SendReport and
        // GetReason launch work and return at once.
        when (event) {
            is OnSelectReason -> viewState.selectedReason.value = event.reason
            is OnUpdateReasonDescription -> viewState.reasonDescription.value = event.description
            is SendReport -> apiCoroutineScope.launch(block = CommunityReportViewModelSendReportClosure(this))
            is GetReason -> apiCoroutineScope.launch(block = CommunityReportViewModelGetReportReasonClosure(this))
        }
    }
}
