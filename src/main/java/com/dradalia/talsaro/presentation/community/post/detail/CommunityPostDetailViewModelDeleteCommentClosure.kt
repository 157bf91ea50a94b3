/*
 * Deletes one comment of the current post through the comment use case and updates the screen from
 * the result. On success the given UI model is removed from the list. Remote failures are mapped
 * by status code to an error state or a retry toast.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import com.talsaro.domain.datasource.RemoteFailure
import com.talsaro.domain.datasource.onFailure
import com.talsaro.domain.datasource.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class CommunityPostDetailViewModelDeleteCommentClosure(
    private val viewModel: CommunityPostDetailViewModel,
    private val commentId: Long,
    private val comment: CommunityPostDetailCommentUiModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.doDeleteCommunityComment()
    private suspend fun CoroutineScope.doDeleteCommunityComment() {
        val result = viewModel.communityCommentUseCase.deletePostComment(viewModel.postId, commentId)
        result.onSuccess {
            // Removes the row by the UI model passed in, so commentId and comment must refer to
            // the same comment.
            viewModel.deleteCommentItems(comment)
        }.onFailure {
            // Only remote failures carry a status code; anything else is ignored here
            (it.resultKey as? RemoteFailure)?.let { failure ->
                when (failure.code) {
                    400 -> viewModel.viewState.isError.value = CommunityPostDetailContract.ErrorState.POST_DETAIL_LOAD_ERROR_ALREADY_DELETED
                    404 -> {
                        viewModel.viewState.isError.value = CommunityPostDetailContract.ErrorState.COMMENT_DELETE_ERROR_ALREADY_DELETED
                        // On a 404 the row is also removed locally.
                        viewModel.deleteCommentItems(comment)
                    }
                    else -> viewModel.showErrorRetryToast()
                }
            }
            true
        }
    }
}
