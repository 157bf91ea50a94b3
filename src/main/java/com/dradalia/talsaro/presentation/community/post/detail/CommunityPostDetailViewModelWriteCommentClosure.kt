/*
 * Sends the comment text for the view model's post and then updates that view model's effects and
 * send-button state from the result. The class is a suspend function taking a CoroutineScope, so
 * it can be launched as a coroutine body. It reads postId and the comment use case from the view
 * model, and writes back through setEffect and the viewState fields. On success, it may show a
 * point toast, reloads the mission message, signals the update and marks the send as done. On
 * failure, it sets an error state or shows a retry toast, then restores the button.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import com.talsaro.domain.datasource.RemoteFailure
import com.talsaro.domain.datasource.onFailure
import com.talsaro.domain.datasource.onSuccess
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import kotlinx.coroutines.CoroutineScope
import util.StringHelper
import community.model.CommunityCommentModel

class CommunityPostDetailViewModelWriteCommentClosure(
    private val viewModel: CommunityPostDetailViewModel,
    private val comment: String
) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
                        val writeResult =
                            viewModel.communityCommentUseCase.writePostComment(viewModel.postId, comment)
                        // A null success value or a missing benefit or reward message skips the
                        // toast, but the steps after it still run.
                        writeResult.onSuccess {
                            val writeCommentData =
                                it.value as CommunityCommentModel?
                            writeCommentData?.benefit?.let { benefit ->
                                benefit.rewardMessage?.let { point ->
                                        if(point.isNotEmpty()) {
                                            point
                                        } else {
                                            null
                                        }
                                    }?.let { normalPointMessage ->
                                    viewModel.setEffect {
                                        ShowToast(
                                            ToastModel(
                                                icon = R.drawable.vic_point,
                                                message = normalPointMessage,
                                                duration = 1200L
                                            )
                                        )
                                    }
                                }
                            }
                            // The comment mission message is loaded again.
                            viewModel.getCommentMissionActionMessage()
                            // Successfully transmitted the comment.
                            viewModel.setEffect {
                                OnUpdateWriteComment
                            }
                            // On success the button model carries a length of 0, unlike the
                            // failure path, which counts the sent text.
                            viewModel.viewState.enableCommentSendButton.value =
                                CommunitySendCommentButtonUiModel(
                                            commentState = CommentState.COMMENT_SENDING_SUCCESS,
                                            regexStringLen = 0                                )
                        }.onFailure { result ->
                            (result.resultKey as? RemoteFailure)?.let {
                                // A 400 code is taken as the post already being deleted and sets
                                // that error state; any other code shows a retry toast. A failure
                                // whose key is not a RemoteFailure does neither.
                                if (it.code == 400) {
                                    viewModel.viewState.isError.value =
                                        CommunityPostDetailContract
                                            .ErrorState.POST_DETAIL_LOAD_ERROR_ALREADY_DELETED
                                } else {
                                    viewModel.showErrorRetryToast()
                                }
                            }
                            // This runs for every failure: the button returns to MEET with the
                            // comment's length from getTextLengthForUnicode, so the same text can
                            // be sent again.
                            viewModel.viewState.enableCommentSendButton.value =
                                CommunitySendCommentButtonUiModel(
                                            commentState = CommentState.MEET,
                                            regexStringLen = with(StringHelper) { comment.getTextLengthForUnicode() }
                                        )
                            true
            }
    }
}
