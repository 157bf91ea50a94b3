/*
 * Receives comment counts, one per call, and writes each into the detail view state's
 * showCommentCount value.
 */
package com.dradalia.talsaro.presentation.community.post.detail

internal class CommunityPostDetailViewModelCollectCommentCountFlowClosure(
    private val viewModel: CommunityPostDetailViewModel
) : suspend (Int) -> Unit {
    override suspend fun invoke(count: Int) {
        viewModel.viewState.run {
            showCommentCount.value = count
        }
    }
}
