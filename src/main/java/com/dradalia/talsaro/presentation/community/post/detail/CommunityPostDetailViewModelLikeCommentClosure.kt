package com.dradalia.talsaro.presentation.community.post.detail

import com.talsaro.domain.datasource.onFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Updates like of a comment.
 * On failure, restores the comment's like state and shows a retry toast.
 * @param postId ID of the post.
 * @param commentId ID of the comment.
 * @param sourceIsLike Like of the comment before updated.
 * @param sourceLikes Number of likes of the comment before updated.
 */
internal class CommunityPostDetailViewModelLikeCommentClosure(
  private val viewModel: CommunityPostDetailViewModel,
  private val postId: Long,
  private val commentId: Long,
  private val sourceIsLike: Boolean,
  private val sourceLikes: Int
) : suspend (CoroutineScope) -> Unit {

  /**
   * The like is applied to the UI optimistically before this call, so only the failure path needs
   * work.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.communityCommentUseCase.likeComment(
      postId = postId,
      commentId = commentId
    ).onFailure {
      val uiState = viewModel.viewState as PostDetailUiState

      // If the comment is no longer in commentUpdates, nothing is restored, but the retry toast is
      // still shown.
      uiState.commentUpdates[commentId]?.let { comment ->
        uiState.commentUpdates[commentId] = comment.copy(
          isLike = sourceIsLike,
          likes = sourceLikes
        )
      }
      viewModel.showErrorRetryToast()
      // Returning true marks the failure as handled.
      true
    }
  }
}
