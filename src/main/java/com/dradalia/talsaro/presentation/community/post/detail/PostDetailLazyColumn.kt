/*
 * Hosts the post detail list. The caller's LazyListState drives scrolling. The screen state, the
 * paged comments and the shared MutableStates pass unchanged into PostDetailLazyColumnContent
 * inside the LazyColumn's item scope.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.LazyPagingItems
import community.model.CommunityProfileModel

/**
 * Body of the post detail screen: a full-size white LazyColumn whose item content is
 * PostDetailLazyColumnContent.
 */
@Composable
fun PostDetailLazyColumn(
    listState: LazyListState,
    viewModel: PostDetailUiState,
    onRetry: () -> Unit,
    restriction: CommunityProfileModel,
    onSelectCommentAction: (PostDetailSideEffect) -> Unit,
    onTrackEvent: (String, String) -> Unit,
    commentItems: LazyPagingItems<CommunityPostDetailCommentUiModel>,
    commentDraft: MutableState<Boolean>,
    menuVisible: MutableState<CommunityPostDetailCommentUiModel?>,
    selectedCommentState: MutableState<Boolean>,
) {
        // listState is LazyColumn's second positional parameter, state, so the caller keeps the
        // scroll position and it survives recomposition of this function.
        LazyColumn(Modifier.fillMaxSize().background(Color.White), listState) {
            // The arguments are positional and do not follow this function's parameter order
            // (commentDraft comes before onTrackEvent), so any change to either signature must
            // keep them matched.
            PostDetailLazyColumnContent(
                viewModel,
                commentItems,
                onRetry,
                restriction,
                onSelectCommentAction,
                commentDraft,
                onTrackEvent,
                menuVisible,
                selectedCommentState
            )
        }
}
