package com.dradalia.talsaro.presentation.community.post.detail

import com.talsaro.domain.datasource.onFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Updates like of a post.
 * On failure, restores [PostDetailUiState.showPostDetailInfo] and shows a retry toast.
 * @param sourceLikes Number of likes of the post before updated.
 * @param postId ID of the post.
 * @param sourceIsLike Whether the post is liked by current user or not before updated.
 */
internal class CommunityPostDetailViewModelLikePostClosure(
  private val sourceLikes: Int,
  private val postId: Long,
  private val viewModel: CommunityPostDetailViewModel,
  private val sourceIsLike: Boolean
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.communityPostUseCase.likePost(postId = postId)
      .onFailure {
        val uiState = viewModel.viewState as PostDetailUiState

        // Only likes and isLiked are rolled back; other fields keep their current values.
        uiState.showPostDetailInfo.value =
          uiState.showPostDetailInfo.value.copy(likes = sourceLikes, isLike = sourceIsLike)
        viewModel.showErrorRetryToast()
        // Returning true marks the failure as handled.
        true
      }
  }
}
