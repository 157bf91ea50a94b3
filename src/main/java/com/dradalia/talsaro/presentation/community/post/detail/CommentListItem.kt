package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.presentation.community.navigation.ContentsType
import community.model.CommunityProfileModel

/**
 * Lazy list item for one paged comment, merging local updates and edits over the paged data before
 * display.
 */
internal class CommentListItem(
    private val comments: LazyPagingItems<CommunityPostDetailCommentUiModel>,
    private val uiState: PostDetailUiState,
    private val currentAccount: CommunityProfileModel,
    private val onCommentAction: (PostDetailSideEffect) -> Unit,
    private val commentEditVisible: MutableState<Boolean>,
    private val deleteDialogVisible: MutableState<Boolean>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        items: LazyItemScope,
        index: Int,
        composer: Composer,
        i: Int,
    ) {
        var `$dirty` = i
        // If the caller did not state whether index changed, compare it here: 32 marks changed, 16
        // unchanged.
        if ((`$dirty` and 0x30) == 0) {
            `$dirty` =
                `$dirty` or if (composer.changed(index)) 32 else 16
        }
        // Mask 0x91 covers index state and the force bit; 144 means nothing relevant changed, so
        // the item can be skipped.
        if ((`$dirty` and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                367784387,
                `$dirty`,
                -1,
                "com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityPostDetailScreen.kt:449)",
            )
        }
        // Reading the paged item may trigger loading; a placeholder returns null and nothing is
        // drawn for it.
        val comment = comments[index]
        if (comment != null) {
            // A locally updated copy keyed by commentId overrides the paged one, so edits and
            // deletions show before the list refreshes.
            var updatedComment = uiState.commentUpdates[comment.commentId]
            if (updatedComment == null) {
                updatedComment = comment
            }
            composer.startReplaceGroup(-1065616948)
            // Deleted comments render nothing but still open and close the same replace group,
            // keeping group structure stable.
            if (!updatedComment.isDelete) {
                val modifier =
                    PaddingKt.`padding_qDBjuR0$default`(
                        Modifier,
                        Dp.constructor_impl(20f),
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                        null,
                    )
                val editedBody = uiState.updateCommentList[comment.commentId]
                // A locally edited body replaces the one from the paged list
                val displayedComment =
                    if (editedBody != null) updatedComment.copy(commentBody = editedBody) else updatedComment
                // True when the signed-in profile wrote this comment.
                val community =
                    currentAccount.profileId == updatedComment.commentWriter.profileId
                // Marks comments by the post's author; showUserProfile must hold a
                // CommunityPostUserProfileUiModel or the cast throws.
                val isPostWriter =
                    (uiState.showUserProfile.value as CommunityPostUserProfileUiModel).postWriter.profileId ==
                        updatedComment.commentWriter.profileId
                composer.startReplaceGroup(-865610519)
                var rememberedEditSetter = composer.rememberedValue()
                if (rememberedEditSetter === Composer.Empty) {
                    rememberedEditSetter = DetailStateSetter(commentEditVisible, 6)
                    composer.updateRememberedValue(rememberedEditSetter)
                }
                val commentEditVisibleAction = rememberedEditSetter as (Any?) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-865569962)
                // Callback captures the merged comment, so it is rebuilt whenever that comment
                // changes, not only the action.
                val callbackChanged = composer.changed(onCommentAction) or composer.changed(updatedComment)
                var rememberedCallback = composer.rememberedValue()
                if (callbackChanged || rememberedCallback === Composer.Empty) {
                    rememberedCallback = CommentCallback(onCommentAction, updatedComment, 1)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val intentAndDeleteAction = rememberedCallback as (Any?) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-865597131)
                // Deferred action captures the raw paged comment, uiState and account, so any of
                // them changing rebuilds it.
                val deferredChanged =
                    composer.changed(onCommentAction) or composer.changed(comment) or
                        composer.changed(uiState) or composer.changedInstance(currentAccount)
                var rememberedDeferred = composer.rememberedValue()
                if (deferredChanged || rememberedDeferred === Composer.Empty) {
                    // Opens the comment's modify screen with its locally edited text, if any.
                    val deferredAction: () -> Unit = {
                        onCommentAction(
                            OnMoveModify2(
                                ContentsType.Comment,
                                comment.commentId,
                                contents = uiState.updateCommentList[comment.commentId] ?: comment.commentBody,
                                isRestricted = currentAccount.isRestricted,
                                restrictUntil = currentAccount.restrictionUntil,
                            )
                        )
                    }
                    composer.updateRememberedValue(deferredAction)
                    rememberedDeferred = deferredAction
                }
                val onDeferredAction = rememberedDeferred as () -> Unit
                // Opens the replace group for the delete dialog handler and reads its remembered
                // slot; endReplaceGroup below closes it.
                composer.endReplaceGroup()
                composer.startReplaceGroup(-865603948)
                var rememberedDeleteDialog = composer.rememberedValue()
                if (rememberedDeleteDialog === Composer.Empty) {
                    rememberedDeleteDialog = PostDetailStateUpdater(deleteDialogVisible, 14)
                    composer.updateRememberedValue(rememberedDeleteDialog)
                }
                val onShowDeleteDialog = rememberedDeleteDialog as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-865551953)
                val mapperChanged = composer.changed(onCommentAction)
                var rememberedMapper = composer.rememberedValue()
                if (mapperChanged || rememberedMapper === Composer.Empty) {
                    rememberedMapper = DetailEventMapper(onCommentAction, 3)
                    composer.updateRememberedValue(rememberedMapper)
                }
                val onEvent = rememberedMapper as (Any?) -> Unit
                composer.endReplaceGroup()
                CommentItem(
                    displayedComment,
                    community,
                    isPostWriter,
                    commentEditVisibleAction,
                    intentAndDeleteAction,
                    onDeferredAction,
                    onShowDeleteDialog,
                    onEvent,
                    modifier,
                    composer,
                    102239232,
                    0,
                )
            }
            composer.endReplaceGroup()
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
