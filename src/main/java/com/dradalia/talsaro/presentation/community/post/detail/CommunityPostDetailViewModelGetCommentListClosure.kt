/*
 * Builds the paged comment flow for the post detail screen and stores it in the view state. The
 * closure passes the view model's board id, post id and comment count flow to the comment use
 * case, converts each item of every emitted page into a comment UI model, and caches the result in
 * the view model's API coroutine scope.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.ui.Alignment
import androidx.paging.cachedIn
import androidx.paging.map
import com.dradalia.talsaro.presentation.community.ui.CommunityProfileUiModel
import com.dradalia.talsaro.presentation.community.ui.ProfileCertState
import com.dradalia.talsaro.presentation.community.ui.ProfileSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

// Loads the paged comment list and maps each comment to its UI model.
internal class CommunityPostDetailViewModelGetCommentListClosure(
    private val viewModel: CommunityPostDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flow is assigned here, not collected; cachedIn keeps loaded pages in
        // apiCoroutineScope, so a collector that re-subscribes gets them again instead of starting
        // a new load.
        viewModel.viewState.showCommentList.value = viewModel.communityCommentUseCase
            .getCommentList(viewModel.boardId, viewModel.postId, viewModel.commentCountFlow)
            .map { pagingData ->
                pagingData.map {
                    // A null cert state is read as index 0, and an index outside the enum (for
                    // example 7, when there are fewer entries) falls back to NONE; null likes
                    // become 0.
                    CommunityPostDetailCommentUiModel(
                        commentId = it.commentId,
                        commentWriter = CommunityProfileUiModel(
                            profileId = it.commentUser.profileId,
                            profilePictureUrl = it.commentUser.profilePictureUrl ?: "",
                            profileNickName = it.commentUser.userNickName,
                            profileAlign = Alignment.Top,
                            profileSize = ProfileSize.COMMENT_PROFILE,
                            profileCertState = ProfileCertState.entries.getOrNull(it.commentUser.profileCertState ?: 0) ?: ProfileCertState.NONE,
                        ),
                        commentWriteTime = it.commentWriteTime,
                        commentBody = it.comment,
                        modifiable = it.modifiable,
                        reportable = it.reportable,
                        isHidden = it.isHidden,
                        isLike = it.isLike,
                        likes = it.likes ?: 0,
                    )
                }
            }
            .cachedIn(viewModel.apiCoroutineScope)
    }
}
