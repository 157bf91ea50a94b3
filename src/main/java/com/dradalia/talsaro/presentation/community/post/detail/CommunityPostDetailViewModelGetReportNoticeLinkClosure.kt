package com.dradalia.talsaro.presentation.community.post.detail

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the link to explain the report in the post detail screen
 * and stores it in [PostDetailUiState.reportNoticeLink].
 */
internal class CommunityPostDetailViewModelGetReportNoticeLinkClosure(
  private val viewModel: CommunityPostDetailViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The cast assumes the view model's state is always a PostDetailUiState and throws
    // ClassCastException otherwise.
    val uiState = viewModel.viewState as PostDetailUiState

    // Whatever the use case returns is stored as is, with no failure handling here.
    uiState.reportNoticeLink.value = viewModel.cdnGlobalUseCase.fetchCommunityReportNotice()
  }
}
