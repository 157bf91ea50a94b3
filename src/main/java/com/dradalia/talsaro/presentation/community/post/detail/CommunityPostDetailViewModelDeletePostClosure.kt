/*
 * Deletes the current post through the post use case. On success it emits an effect that returns
 * to the home screen, carrying a snapshot of the post's last shown state. Remote 404 failures set
 * the already-deleted error state. Other remote codes and errors show a retry toast.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import com.talsaro.domain.datasource.RemoteFailure
import com.talsaro.domain.datasource.onError
import com.talsaro.domain.datasource.onFailure
import com.talsaro.domain.datasource.onSuccess
import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel
import kotlinx.coroutines.CoroutineScope

internal class CommunityPostDetailViewModelDeletePostClosure(
    private val viewModel: CommunityPostDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.doDeletePost()
    private suspend fun CoroutineScope.doDeletePost() {
        val result = viewModel.communityPostUseCase.deletePost(viewModel.postId)
        result.onSuccess {
            viewModel.setEffect { createChangeResult(viewModel) }
        }.onFailure {
            // Only remote failures carry a status code; anything else is ignored here
            (it.resultKey as? RemoteFailure)?.let { failure ->
                when (failure.code) {
                    404 -> viewModel.viewState.isError.value = CommunityPostDetailContract.ErrorState.POST_DETAIL_LOAD_ERROR_ALREADY_DELETED
                    else -> viewModel.showErrorRetryToast()
                }
            }
            true
        }.onError {
            // Errors are handled apart from failures and always get the retry toast.
            viewModel.showErrorRetryToast()
            true
        }
    }
}

/**
 * Builds the navigation effect from the view state as it is read at call time. The thumbnail is
 * the first picture's original, or an empty string when there are no pictures, and the picture
 * list is copied into a new mutable list.
 */
fun createChangeResult(viewModel: CommunityPostDetailViewModel) = viewModel.run {
    OnMoveToHomeScreen(
        CommunityPostItemChangeModel(
            postId,
            viewState.showTitle.value,
            viewState.showBody.value,
            viewState.showPictureList.value.firstOrNull()?.original ?: "",
            viewState.showPictureList.value.toMutableList(),
            viewState.showPictureList.value.size,
            viewState.showPostDetailInfo.value.likes,
            viewState.showPostDetailInfo.value.isLike,
            viewState.showCommentCount.value,
            viewState.showPostDetailInfo.value.views,
            true,
            true
        ),
        updateCategoryId
    )
}
