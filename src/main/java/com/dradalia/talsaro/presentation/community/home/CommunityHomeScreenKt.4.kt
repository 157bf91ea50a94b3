package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.B_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dradalia.talsaro.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import topappbar.TopAppBarConfig

/**
 * Equal values give SCROLL_NONE, so a frame with no movement never flips the direction.
 */
internal fun getCurrentScrollDirection(current: Int, previous: Int): ScrollDirection =
    if (current > previous) {
        ScrollDirection.SCROLL_TO_BOTTOM
    } else if (current < previous) {
        ScrollDirection.SCROLL_TO_TOP
    } else {
        ScrollDirection.SCROLL_NONE
    }

// Sum of the sizes of the items above the first visible one, minus the first visible item's offset.
internal fun getScrollOffset(itemSizes: Map<Int, Int>, state: LazyListState): Int {
    // Only indices with a recorded size count, so items never measured add nothing. Example: sizes
    // {0: 100, 1: 200, 2: 50} with first visible index 2 and its offset -30 give 300 - (-30) =
    // 330.
    val sizesAbove = itemSizes.filter { it.key < state.firstVisibleItemIndex }
    val sumOfInt = sizesAbove.values.sum()
    // With no visible items the offset falls back to 0, so the result is just the summed sizes
    // above.
    val firstVisibleItem = state.layoutInfo.visibleItemsInfo.firstOrNull()
    return sumOfInt - (firstVisibleItem?.offset ?: 0)
}

// Adds the footer item that matches the paging append state.
internal fun handleLoadStates(
    scope: LazyListScope,
    items: LazyPagingItems<*>,
    showEndOfList: Boolean,
    onAppendStateChange: (Boolean) -> Unit,
) {
    // The branches are exclusive, so at most one footer item is added per pass. Only the first two
    // report true through onAppendStateChange; the end-of-list branch never calls it.
    if (items.loadState.append is androidx.paging.u_2) {
        onAppendStateChange(true)
        scope.item {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    } else if (items.loadState.append is androidx.paging.t_2) {
        onAppendStateChange(true)
        scope.item {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                IconButton(onClick = { items.retry() }) {
                    Icon(Icons.Default.Refresh, contentDescription = null)
                }
            }
        }
    } else if (items.itemCount > 0 && items.loadState.append.endOfPaginationReached && showEndOfList) {
        scope.item {
            Spacer(modifier = Modifier.fillMaxWidth())
        }
    }
}

internal fun setTopAppBar(
    setTopAppBar: (TopAppBarConfig) -> Unit,
    onNavigationClick: () -> Unit,
    onMenuShow: () -> Unit,
    onMenuHide: () -> Unit,
    onActionClick: () -> Unit,
    navigationHandler: (Any?, () -> Unit) -> Unit,
    menuItems: List<*>?,
) {
    val navigationIcon = R.drawable.ads_popup_close_button
    // The handler always receives null as its first argument, with onNavigationClick passed
    // through to run.
    val onNavigation = { navigationHandler(null, onNavigationClick) }
    val actions = ArrayList<Any>()
    actions.add(
        @Composable {
            IconButton(onClick = onActionClick) {}
        }
    )
    // A null menuItems leaves only the single action button. An empty but non-null list still adds
    // the menu action.
    if (menuItems != null) {
        actions.add(
            composableLambdaInstance(
                -1926436951,
                true,
                CommunityHomeScreenSetTopAppBarClosure2x2(menuItems, onMenuShow, onMenuHide),
            )
        )
    }
    setTopAppBar(
        TopAppBarConfig(
            navigationIcon = navigationIcon,
            onNavigationClick = onNavigation,
            actions = actions,
        )
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CommunityHomePostColumn(
    category: CategoryState,
    postListKey: B_2<*, *>,
    pagingFlow: Flow<PagingData<Any>>,
    scrollOffsetsByKey: B_2<*, *>,
    listState: LazyListState,
    gridState: LazyListState,
    onCategoryClick: (Any?) -> Unit,
    onPostClick: (Any?) -> Unit,
    onPostEvent: (Any?, Any?) -> Unit,
    onPostAction: (Any?, Any?) -> Unit,
) {
    val pagingItems = pagingFlow.collectAsLazyPagingItems()
    val scope = rememberCoroutineScope()
    val isRefreshing = remember { mutableStateOf(false) }
    val pullState = rememberPullToRefreshState()

    // Keyed on scope and both callbacks, so a new lambda is built when any of them changes and an
    // old one never calls a stale callback.
    val onRefresh = remember(scope, onPostClick, onPostAction) {
        {
            scope.launch {
                // The flag is cleared as soon as onPostAction returns. Nothing here waits for the
                // paging refresh itself, so the indicator state follows only that call.
                isRefreshing.value = true
                onPostAction(null, onPostClick)
                isRefreshing.value = false
            }
            Unit
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .pullToRefresh(
                state = pullState,
                isRefreshing = isRefreshing.value,
                onRefresh = onRefresh,
            ),
    ) {
        PostContent(
            category = category,
            postListKey = postListKey,
            pagingItems = pagingItems,
            scrollOffsetsByKey = scrollOffsetsByKey,
            listState = listState,
            gridState = gridState,
            onCategoryClick = { category -> onCategoryClick(category) },
            onPostClick = onPostClick,
            onEvent = { entry, event -> onPostEvent(entry, event) },
            onAction = onPostAction,
        )

        // Declared after PostContent so the indicator draws above the list, pinned to the top
        // centre of the Box.
        PullToRefreshDefaults.Indicator(
            state = pullState,
            isRefreshing = isRefreshing.value,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
