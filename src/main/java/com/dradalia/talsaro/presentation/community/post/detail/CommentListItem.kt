/*
 * Renders one entry of the paged comment list on the post detail screen. It starts from the paged
 * model and lets a whole-model replacement in the UI state's commentUpdates override it. A body
 * from updateCommentList then goes on top. The result goes to CommentItem, whose callbacks either
 * become PostDetailSideEffect events sent through onCommentAction or write into the caller's
 * MutableState holders. An entry that is not loaded yet, or that is marked deleted, draws nothing.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.presentation.community.navigation.ContentsType
import community.model.CommunityProfileModel

@Composable
internal fun CommentListItem(
    index: Int,
    comments: LazyPagingItems<CommunityPostDetailCommentUiModel>,
    uiState: PostDetailUiState,
    currentAccount: CommunityProfileModel,
    onCommentAction: (PostDetailSideEffect) -> Unit,
    commentEditVisible: MutableState<CommunityPostDetailCommentUiModel?>,
    deleteDialogVisible: MutableState<Boolean>,
) {
        // Indexing LazyPagingItems also tells the pager which position is being read, which can
        // start loading more pages. A placeholder that has not loaded yet comes back as null.
        val comment = comments[index]
        if (comment != null) {
            // A model stored under this commentId in commentUpdates replaces the paged copy. The
            // deletion check, the ownership checks and the report action all read from it.
            val updatedComment = uiState.commentUpdates[comment.commentId] ?: comment
            // Deleted comments render nothing.
            if (!updatedComment.isDelete) {
                val modifier = Modifier.padding(start = 20.dp)
                val editedBody = uiState.updateCommentList[comment.commentId]
                // A locally edited body replaces the one from the paged list
                val displayedComment =
                    if (editedBody != null) updatedComment.copy(commentBody = editedBody) else updatedComment
                // True when the signed-in profile wrote this comment; it goes to CommentItem as
                // its second argument.
                val community =
                    currentAccount.profileId == updatedComment.commentWriter.profileId
                // Marks comments by the post's author.
                val isPostWriter =
                    uiState.showUserProfile.value.postWriter.profileId ==
                        updatedComment.commentWriter.profileId
                // The edit text comes from updateCommentList, or else from the paged body, not
                // from the commentUpdates model. So with a replacement body "A", no edited body
                // and a paged body "B", the modify screen opens with "B".
                CommentItem(
                    displayedComment,
                    community,
                    isPostWriter,
                    // Opens the comment's modify screen with its locally edited text, if any.
                    onEdit = {
                        onCommentAction(
                            OnMoveModify2(
                                ContentsType.Comment,
                                comment.commentId,
                                contents = uiState.updateCommentList[comment.commentId] ?: comment.commentBody,
                                isRestricted = currentAccount.isRestricted,
                                restrictUntil = currentAccount.restrictionUntil,
                            )
                        )
                    },
                    onDelete = { commentEditVisible.value = it },
                    // The target type is the literal "comment", and the reportable flag is read
                    // from the shown comment.
                    onReport = {
                        onCommentAction(OnMoveReport2("comment", updatedComment.commentId, updatedComment.reportable))
                    },
                    onCertBadgeClick = { deleteDialogVisible.value = true },
                    onLikeChange = { onCommentAction(OnClickCommentLike(item = it)) },
                    modifier = modifier,
                )
            }
        }
}
