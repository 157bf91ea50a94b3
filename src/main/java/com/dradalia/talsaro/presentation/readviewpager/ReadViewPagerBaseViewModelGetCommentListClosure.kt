/*
 * Runs a comment-list load for one scroll direction between the view model's loadingStart and
 * loadingCompleted calls.
 */
package com.dradalia.talsaro.presentation.readviewpager

import kotlinx.coroutines.CoroutineScope

internal class ReadViewPagerBaseViewModelGetCommentListClosure(
    private val viewModel: ReadViewPagerBaseViewModel,
    private val isScrollDown: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingStart(-1)
        viewModel.apiCommentList(isScrollDown)
        // Reached only after apiCommentList returns.
        viewModel.loadingCompleted(true)
    }
}
