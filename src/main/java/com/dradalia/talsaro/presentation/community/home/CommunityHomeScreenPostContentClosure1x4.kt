/*
 * Composable function object that draws a white, vertically scrolling LazyColumn driven by
 * nestedScrollConnection and listState, with 120 dp of padding after the last item. The list body
 * is a PostListBuilder built from the other constructor values. It is cached with remember, keyed
 * on those same values, so it is rebuilt only when one of them differs from the previous
 * composition. nestedScrollConnection and listState go straight to LazyColumn and are not cache
 * keys.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import community.model.CommunityCategoryModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

class CommunityHomeScreenPostContentClosure1x4(
    val nestedScrollConnection: ListNestedScrollConnection,
    val listState: LazyListState,
    val noticeHeight: MutableIntState,
    val selectedIndex: Int,
    val items: List<CommunityCategoryModel>,
    val postListState: LazyListState,
    val expandedState: MutableState<Boolean>,
    val onItemClick: (CommunityHomeEvent) -> Unit,
    val onNavigatePostDetail: (String, String) -> Unit,
    val notices: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    val popupVisible: MutableIntState,
    val onNavigateCommunity: (Long, Boolean) -> Unit,
    val listScope: CategoryUiModel,
    val headerHeight: MutableIntState,
    val pagingItems: LazyPagingItems<CommunityUpdatePostUiModel>?,
    val pinnedPosts: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,

    val isRefreshing: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional: modifier, state, then content padding.
        LazyColumn(
            Modifier.background(Color.White).nestedScroll(nestedScrollConnection),
            listState,
            PaddingValues(bottom = 120.dp),
            content = remember(
                noticeHeight,
                selectedIndex,
                items,
                postListState,
                expandedState,
                onItemClick,
                onNavigatePostDetail,
                notices,
                popupVisible,
                onNavigateCommunity,
                listScope,
                headerHeight,
                pagingItems,
                pinnedPosts,
                isRefreshing,
            ) {
                // Keys compare by equality, so a state holder like noticeHeight keeps the builder
                // cached when only its value changes, while a new selectedIndex or isRefreshing
                // value rebuilds it. Arguments here follow PostListBuilder's parameter order, not
                // the key order.
                PostListBuilder(
                    notices,
                    pagingItems,
                    noticeHeight,
                    selectedIndex,
                    items,
                    postListState,
                    expandedState,
                    onItemClick,
                    onNavigatePostDetail,
                    popupVisible,
                    onNavigateCommunity,
                    listScope,
                    headerHeight,
                    pinnedPosts,
                    isRefreshing,
                )
            },
        )
    }
}
