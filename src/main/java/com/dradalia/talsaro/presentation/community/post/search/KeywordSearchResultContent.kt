/*
 * Builds the search result screen as a white LazyColumn with 120 dp of bottom padding, scrolled
 * through the caller's listState. The list body comes from PostSearchResultsContent, which
 * receives every held value except listState: the loading flags, sort choice, paging items,
 * like-state map, theme and callbacks. This class only wires those values together and caches the
 * resulting content lambda.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import androidx.compose.runtime.MutableState

class KeywordSearchResultContent(
    private val listState: LazyListState,
    private val isRefreshing: Boolean,
    private val isLoading: Boolean,
    private val onSortChange: (Boolean) -> Unit,
    private val isInitialLoading: Boolean,
    private val pagingItems: LazyPagingItems<CommunityUpdatePostUiModel>,
    private val keyword: String,
    private val onBackClick: () -> Unit,
    private val isPopularSelected: Boolean,
    private val onRetry: () -> Unit,
    private val likeStates: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    private val onLikeClick: (CommunityUpdatePostUiModel) -> Unit,
    private val isMine: Boolean,
    private val title: String,
    private val onScroll: (CommunityUpdatePostUiModel) -> Unit,
    private val theme: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The content lambda is remembered against every value it captures, so it is rebuilt only
        // when one of them changes. listState is not a key because only LazyColumn uses it.
        val content = remember(
            isRefreshing,
            isLoading,
            onSortChange,
            isInitialLoading,
            pagingItems,
            keyword,
            onBackClick,
            isPopularSelected,
            onRetry,
            likeStates,
            onLikeClick,
            isMine,
            title,
            onScroll,
            theme
        ) {
            // The argument order here differs from the field order, so a new value must be added
            // both as a remember key above and in its matching position in this call.
            PostSearchResultsContent(
                isInitialLoading,
                isRefreshing,
                isPopularSelected,
                pagingItems,
                theme,
                isLoading,
                onSortChange,
                keyword,
                onBackClick,
                onRetry,
                likeStates,
                onLikeClick,
                isMine,
                title,
                onScroll
            )
        }
        // listState is passed straight through, so the caller can observe and drive scrolling.
        LazyColumn(
            modifier = Modifier.background(color = Color.White),
            state = listState,
            contentPadding = PaddingValues(bottom = 120.dp),
            content = content
        )
    }
}
