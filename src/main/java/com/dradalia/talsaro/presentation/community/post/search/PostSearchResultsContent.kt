/*
 * Fills the search results list. A footer item always comes first. Exactly one of a loading item,
 * an empty-result item, an error item or the paged posts follows it. Last, the paging load states
 * go to handleLoadStates together with the refresh flag.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel

internal class PostSearchResultsContent(
    private val isRefreshing: Boolean,
    private val isEmptyResult: Boolean,
    private val isErrorResult: Boolean,
    private val pagingItems: LazyPagingItems<CommunityUpdatePostUiModel>,
    private val refreshState: MutableState<Boolean>,
    private val isPopular: Boolean,
    private val onSelect: (Boolean) -> Unit,
    private val keyword: String,
    private val onRetry: () -> Unit,
    private val onErrorRetry: () -> Unit,
    private val likeStates: androidx.compose.runtime.snapshots.SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    private val onNoticeClick: (CommunityUpdatePostUiModel) -> Unit,
    private val isMine: Boolean,
    private val keywordForList: String,
    private val onLikeClick: (CommunityUpdatePostUiModel) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // This item is added in every case, with isHidden set to isEmptyResult, so the footer is
        // told to hide when the search found nothing.
        scope.item {
            SearchFooterItem(
                isHidden = isEmptyResult,
                isPopular = isPopular,
                onSelect = onSelect
            )(this)
        }

        when {
            // The checks run in order, so refreshing wins. With isRefreshing and isErrorResult
            // both true, only the loading item shows.
            isRefreshing -> scope.item { LoadingItem(pagingItems)(this) }
            isEmptyResult -> scope.item { ResultScreenItem(keyword, onRetry)(this) }
            isErrorResult -> scope.item { ErrorItem(onErrorRetry)(this) }
            else -> scope.items(
                count = pagingItems.itemCount,
                key = pagingItems.itemKey(PostItemKeyProvider()),
            ) {
                // Rows are keyed through itemKey with PostItemKeyProvider. PostListItems draws
                // each row, given the item scope and the row index.
                PostListItems(
                    pagingItems = pagingItems,
                    likeStates = likeStates,
                    onNoticeClick = onNoticeClick,
                    isMine = isMine,
                    keyword = keywordForList,
                    onLikeClick = onLikeClick
                )(this, it)
            }
        }

        // Receives the current refresh flag and a setter that writes back into refreshState, so it
        // can change the flag the caller holds.
        scope.handleLoadStates(
            pagingItems,
            refreshState.value,
            { refreshState.value = it }
        )
    }
}
