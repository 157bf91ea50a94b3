/*
 * Adds the post detail screen's rows to a LazyColumn in a fixed order: a hidden-post banner slot,
 * the post header, and then, unless the post is a notice, a comment count, one paged row per
 * comment, a footer and bottom spacing. Rows get slices of the shared state and the onEvent
 * callback, so clicks leave as PostDetailSideEffect values. The parameter named listState holds a
 * CommunityProfileModel, which goes to both the header and the comment rows.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import community.model.CommunityProfileModel

fun LazyListScope.PostDetailLazyColumnContent(    viewModel: PostDetailUiState,
    pagingItems: LazyPagingItems<CommunityPostDetailCommentUiModel>,
    onRetry: () -> Unit,
    listState: CommunityProfileModel,
    onEvent: (PostDetailSideEffect) -> Unit,
    certBadgeDialogState: MutableState<Boolean>,
    onTrackEvent: (String, String) -> Unit,
    deleteDialogState: MutableState<CommunityPostDetailCommentUiModel?>,
    commentsLoadedState: MutableState<Boolean>
) {

    // This slot is always added, but ReportInfoItem draws nothing unless the post is hidden.
    item {
        ReportInfoItem(
            viewModel,
            onRetry
        )
    }

    item {
        PostDetailHeaderItem(
            listState,
            viewModel,
            onEvent,
            certBadgeDialogState,
            onTrackEvent,
        )
    }

    // Notices skip the whole comment section: count, list, footer and spacer.
    if (!viewModel.isNotice.value) {
        item {
            CommentCountItem(viewModel)
        }

        // Rows are keyed by commentId so each comment keeps its state as pages load; loaded
        // commentIds must be unique, since LazyColumn rejects duplicate keys, and not-yet-loaded
        // placeholders get index-based keys from itemKey.
        items(pagingItems.itemCount, key = pagingItems.itemKey { it.commentId }) { index ->
            CommentListItem(
                index,
                pagingItems,
                viewModel,
                listState,
                onEvent,
                deleteDialogState,
                certBadgeDialogState
            )
        }
        item {
            CommentListFooter(
                pagingItems,
                viewModel,
                commentsLoadedState
            )
        }
        item { Spacer(modifier = Modifier.height(72.dp)) }
    }
}
