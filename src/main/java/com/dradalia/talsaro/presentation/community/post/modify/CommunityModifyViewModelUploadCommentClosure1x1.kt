/*
 * Runs as a coroutine body that sends the edited text for the current post's comment and then
 * routes the outcome. A non-null returned comment becomes a ModifySuccess effect. A null comment,
 * onFailure or onError each call dispatchCommentModifyFailure. The uploading flag is cleared only
 * after the whole result chain returns.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import community.model.CommunityCommentModel
import com.talsaro.domain.datasource.onError
import com.talsaro.domain.datasource.onFailure
import com.talsaro.domain.datasource.onSuccess
import kotlinx.coroutines.CoroutineScope

/** Sends the edited comment and reports the result, then clears the uploading flag. */
internal class CommunityModifyViewModelUploadCommentClosure1x1(
    private val viewModel: CommunityModifyViewModel,
    private val commentId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.viewState as UiState
        val postId = state.postId.value as Long
        // The comment body is read from the post model's contents value, even though the local is
        // named title.
        val title = state.postModel.contents.value as String
        viewModel.communityCommentUseCase.modifyPostComment(
            postId = postId,
            commentId = commentId,
            body = title,
        ).onSuccess {
            val commentModel = it.value as CommunityCommentModel?
            if (commentModel != null) {
                viewModel.setEffect {
                    // postId is re-read from the view state, and the comment id and text come from
                    // the server's response; title and images stay null for a comment edit.
                    ModifySuccess(
                        postId = (viewModel.viewState as UiState).postId.value as Long,
                        commentId = commentModel.commentId,
                        title = null,
                        contents = commentModel.comment,
                        attachedImages = null,
                    )
                }
            } else {
                viewModel.dispatchCommentModifyFailure()
            }
        }
            .onFailure {
                viewModel.dispatchCommentModifyFailure()
                true
            }
            .onError {
                viewModel.dispatchCommentModifyFailure()
                // Reached on any path that does not throw, so a failed request still ends with
                // uploading off.
                true
            }
        (viewModel.viewState as UiState).isUploading.value = false
    }
}
