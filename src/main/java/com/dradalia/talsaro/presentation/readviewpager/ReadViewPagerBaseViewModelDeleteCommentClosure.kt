package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the comment whose id the view model holds in commentId; on success the comments are
 * reloaded from page 1 so it disappears from the list.
 */
internal class ReadViewPagerBaseViewModelDeleteCommentClosure(
    private val viewModel: ReadViewPagerBaseViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            apiDeleteBoardComment()
                .onSuccess { showToast(StringResourceIds.comment_deleted) }
                .onFailure { false }
            commentCurrent = 1
            apiCommentList(true)
        }
    }
}
