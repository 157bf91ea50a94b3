package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.ui.ListEndMessage
import com.dradalia.talsaro.presentation.community.ui.ListLoadErrorBox
import com.dradalia.talsaro.presentation.community.ui.LoadingMoreIndicator
import kotlin.jvm.functions.Function3

/**
 * Footer item for the comment list; shows a loading spinner, the empty box, an end-of-list message
 * or a retry box, depending on paging load state.
 */
class CommentListFooter(
    private val pagingItems: LazyPagingItems<*>,
    private val viewModel: PostDetailUiState,
    private val commentsLoadedState: MutableState<Boolean>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        index: Int,
    ) {
        // Bits 16 and 1 of the index argument mark an unchanged call; when both match and the
        // composer may skip, the whole group is reused without recomposing.
        if ((index and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1732191637,
                index,
                -1,
                "com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityPostDetailScreen.kt:497)"
            )
        }
        when {
            // Errors take priority: if either refresh or append failed, the retry box wins over
            // every other state below.
            pagingItems.loadState.append !is LoadState.Error &&
                pagingItems.loadState.refresh !is LoadState.Error -> {
                when {
                    // Refresh is checked before append, so a full reload shows the spinner even
                    // while an append is also pending.
                    pagingItems.loadState.refresh is LoadState.Loading -> {
                        composer.startReplaceGroup(1329217259)
                        LoadingMoreIndicator(composer, 0)
                        composer.endReplaceGroup()
                    }
                    pagingItems.loadState.append is LoadState.Loading -> {
                        composer.startReplaceGroup(1329438475)
                        LoadingMoreIndicator(composer, 0)
                        composer.endReplaceGroup()
                    }
                    (viewModel.showCommentCount.getValue() as Number).toInt() == 0 -> {
                        composer.startReplaceGroup(1329663504)
                        EmptyCommentBox(composer, 0)
                        composer.endReplaceGroup()
                    }
                    // The end message needs all three: paging finished, comments marked loaded,
                    // and at least one item.
                    pagingItems.loadState.append.endOfPaginationReached &&
                        commentsLoadedState.value &&
                        pagingItems.itemCount > 0 -> {
                        composer.startReplaceGroup(1330021492)
                        ListEndMessage(
                            stringResource(R.string.community_last_comment_load_complete, composer, 0),
                            composer,
                            0,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // An empty group still keeps group keys balanced so the branches swap
                        // cleanly on the next recomposition.
                        composer.startReplaceGroup(1330194441)
                        composer.endReplaceGroup()
                    }
                }
            }
            else -> {
                composer.startReplaceGroup(1328798387)
                val commentLoadErrorMessage = stringResource(R.string.community_comment_load_error, composer, 0)
                composer.startReplaceGroup(-1065507748)
                // The retry callback is remembered per pagingItems instance; a new instance
                // replaces it, otherwise the cached one is reused.
                val invalid = composer.changedInstance(pagingItems)
                var rememberedValue = composer.rememberedValue()
                // Rebuild the retry callback when the paging items change
                if (invalid || rememberedValue === Composer.Empty) {
                    val retry = PostDetailActionHandler(pagingItems, 1)
                    composer.updateRememberedValue(retry)
                    rememberedValue = retry
                }
                val retry = rememberedValue as kotlin.jvm.functions.Function0<Unit>
                composer.endReplaceGroup()
                ListLoadErrorBox(commentLoadErrorMessage, null, retry, composer, 0, 2)
                composer.endReplaceGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
