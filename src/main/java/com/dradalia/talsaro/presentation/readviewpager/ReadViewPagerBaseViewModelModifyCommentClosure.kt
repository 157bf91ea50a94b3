/*
 * Suspend function object that sends an edited comment to the server through the view model and
 * merges the result into the comment list already on screen. On success it copies the server's
 * version of the content and attachments onto the loaded comment with the same id, fires an update
 * event for it and runs the work-time notice check. On failure it logs the error and shows a
 * confirm dialog. Loading is marked complete in both cases, once the request has finished.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.comment.CommentRequest
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade
import util.StringHelper

internal class ReadViewPagerBaseViewModelModifyCommentClosure(
    private val viewModel: ReadViewPagerBaseViewModel,
    private val commentRequest: CommentRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            apiModifyBoardComment(commentRequest).onSuccess { d_ ->
                (d_.body as? CommentModel)?.let { modifyCommentResponse ->
                    LazyLogFacade.info(TAG) { "[Success] CommentModel Success. " + StringHelper.getMaskedString(modifyCommentResponse.getValidAuthorName(), 1) }
                    // Copy the edited content onto the matching comment in the loaded list
                    commentListResponse.results?.find { it.id == modifyCommentResponse.id }?.apply {
                        // Only these five fields are overwritten. If results is null or no loaded
                        // comment has the same id, nothing changes and no update event fires.
                        content = modifyCommentResponse.content
                        attachedVideo = modifyCommentResponse.attachedVideo
                        attachedImages = modifyCommentResponse.attachedImages
                        attachedFiles = modifyCommentResponse.attachedFiles
                        emoticonContent = modifyCommentResponse.emoticonContent
                        // Inside apply, id is the matched list entry's own id. If it is null, the
                        // UI gets no update event.
                        id?.let { modifyId -> fireEvent(UpdateModifyComment(modifyId)) }
                    }
                    // This runs whenever the body is a CommentModel, even if no loaded comment
                    // matched.
                    checkWorkTimeNotice()
                }
            }.onFailure { c_ ->
                LazyLogFacade.warn(TAG) { "[fail] CommentModel Error=" + c_.errorMessage }
                showConfirmDialog(StringResourceIds.comment_upload, StringResourceIds.comment_error, ConfirmAction(StringResourceIds.confirm2))
                return@onFailure true
            }
            loadingCompleted(true)
        }
    }
}
