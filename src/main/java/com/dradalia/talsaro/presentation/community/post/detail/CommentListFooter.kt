/*
 * Chooses the footer under the paged comment list from its paging load states. A failed refresh or
 * append shows an error box whose retry calls pagingItems.retry(). Otherwise it shows a spinner
 * while loading, an empty box when the shown comment count is zero, or an end message once paging
 * has finished.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.ui.ListEndMessage
import com.dradalia.talsaro.presentation.community.ui.ListLoadErrorBox
import com.dradalia.talsaro.presentation.community.ui.LoadingMoreIndicator

@Composable
fun CommentListFooter(
    pagingItems: LazyPagingItems<*>,
    viewModel: PostDetailUiState,
    commentsLoadedState: MutableState<Boolean>,
) {
        when {
            pagingItems.loadState.append !is LoadState.Error &&
                pagingItems.loadState.refresh !is LoadState.Error -> {
                when {
                    // The loading checks come before the count check, so a zero count during a
                    // load still shows the spinner and not the empty box.
                    pagingItems.loadState.refresh is LoadState.Loading -> LoadingMoreIndicator()
                    pagingItems.loadState.append is LoadState.Loading -> LoadingMoreIndicator()
                    viewModel.showCommentCount.value == 0 -> EmptyCommentBox()
                    // The end message also needs commentsLoadedState to be true and at least one
                    // item; if either is missing, nothing is drawn.
                    pagingItems.loadState.append.endOfPaginationReached &&
                        commentsLoadedState.value &&
                        pagingItems.itemCount > 0 ->
                        ListEndMessage(stringResource(R.string.community_last_comment_load_complete))
                    else -> {}
                }
            }
            else -> {
                ListLoadErrorBox(
                    stringResource(R.string.community_comment_load_error),
                    onClickRetry = { pagingItems.retry() }
                )
            }
        }
}
