/*
 * Fetches the detail of the view model's post and routes the outcome: success goes to a separate
 * handler built with the same view model, while failure and error each write an error state into
 * the screen's PostDetailUiState.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import com.talsaro.domain.datasource.RemoteFailure
import com.talsaro.domain.datasource.onError
import com.talsaro.domain.datasource.onFailure
import com.talsaro.domain.datasource.onSuccess
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope

/**
 * Loads details of the post.
 */
internal class CommunityPostDetailViewModelGetPostDetailClosure(
  private val viewModel: CommunityPostDetailViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // If the failure's key is not a RemoteFailure, the safe cast yields null and no error state is
    // set.
    viewModel.communityPostUseCase.getPostDetail(viewModel.postId)
      .onSuccess(CommunityPostDetailViewModelGetPostDetailClosure1x1(viewModel))
      .onFailure { result ->
        // Handles failure response when requesting post details fails.
        (result.resultKey as? RemoteFailure)
          ?.let { remoteFailure ->
            (viewModel.viewState as PostDetailUiState).let { uiState ->
              if (remoteFailure.code == HttpURLConnection.HTTP_NOT_FOUND) {
                // An HTTP 404 selects the already-deleted state; any other code, such as 500,
                // takes the generic load error below.
                uiState.isError.value = CommunityPostDetailContract.ErrorState.POST_DETAIL_LOAD_ERROR_ALREADY_DELETED
              } else {
                uiState.isError.value = CommunityPostDetailContract.ErrorState.POST_DETAIL_LOAD_ERROR
              }
            }
          }
        true
      }
      .onError {
        // Handles error response when requesting post details fails.
        (viewModel.viewState as PostDetailUiState).let { uiState ->
          uiState.isError.value = CommunityPostDetailContract.ErrorState.POST_DETAIL_LOAD_ERROR
        }
        true
      }
  }
}
