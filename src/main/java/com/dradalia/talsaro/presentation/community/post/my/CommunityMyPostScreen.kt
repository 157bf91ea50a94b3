/*
 * Shows the signed-in user's own community posts as a paged, pull-to-refresh list under a fixed
 * subtitle. CommunityMyPostScreen starts the effect listener and the top bar update, then hands
 * the paged flow and the view state's post-update map to CommunityMyPostColumn, which wraps
 * PostContent with pull-to-refresh. PostContent overlays entries from the postUpdates map on the
 * paged items, so a like or delete shows without a reload. It switches between the list, an error
 * view and an empty view, and draws loading indicators on top. Refreshing and retrying the first
 * page both go through setEvent(GetPostList), while a failed page append is retried through the
 * paging items.
 */
package com.dradalia.talsaro.presentation.community.post.my

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import com.dradalia.talsaro.presentation.community.ui.EmptyStateView
import com.dradalia.talsaro.presentation.community.ui.ErrorStateView
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.topappbar.TopAppBarStateModel
import app.compose.CommunityListItem

@Composable
internal fun CommunityMyPostScreen(
    navigator: NavBackStackEntry?,
    viewState: UiState,
    effectFlow: Flow<PostEffect>?,
    onNavigateUp: () -> Unit,
    onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    onNavigatePostDetail: (Long) -> Unit,
    setEvent: (PostEvent) -> Unit,
    showToast: (toast: ToastModel) -> Unit,
    postListFlow: Flow<PagingData<CommunityUpdatePostUiModel>>,
) {

    // Collects one-off effects, such as toasts, from the ViewModel for as long as this screen is
    // in composition.
    EffectListener(
        effectFlow = effectFlow,
        showToast = { showToast(it) }
    )

    // Keyed on both callbacks, so the same value is reused across recompositions until either
    // callback instance changes.
    val updateTopAppBar = remember(onUpdateTopAppBar, onNavigateUp) {
        CommunityMyPostScreenCommunityMyPostScreenClosure2x1(onUpdateTopAppBar, onNavigateUp)
    }
    // Restarts whenever the back stack entry or the remembered value changes, so the top bar is
    // set up again for each new entry.
    LaunchedEffect(navigator, updateTopAppBar)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        CommunityMyPostColumn(
            postListFlow = postListFlow,
            postUpdates = viewState.postUpdates,
            setEvent = setEvent,
            onNavigatePostDetail = { postId -> onNavigatePostDetail(postId) }
        )
    }

}

@Composable
fun EffectListener(
    effectFlow: Flow<PostEffect>?,
    showToast: (toast: ToastModel) -> Unit,
) {
    // stringResource is composable, so the text is resolved here during composition and captured
    // by the coroutine, which cannot read resources itself.
    val commonFailureToastContents = stringResource(id = R.string.community_error_retry_later)

    // Keyed on Unit, so collection starts once on entering composition and is cancelled on leaving
    // it; a null flow collects nothing.
    LaunchedEffect(Unit) {
        effectFlow?.onEach(
            CommunityMyPostScreenEffectListenerClosure1x1x1(showToast, commonFailureToastContents)
        )?.collect()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CommunityMyPostColumn(
    postListFlow: Flow<PagingData<CommunityUpdatePostUiModel>>,
    postUpdates: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    setEvent: (PostEvent) -> Unit,
    onNavigatePostDetail: (Long) -> Unit,
) {
    val postItems = postListFlow.collectAsLazyPagingItems()
    val coroutineScope = rememberCoroutineScope()

    // The same flag drives both the pullToRefresh modifier and the indicator below, so they stay
    // in sync.
    var isRefreshing by remember { mutableStateOf(false) }
    val pullState = rememberPullToRefreshState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .pullToRefresh(
                isRefreshing = isRefreshing,
                state = pullState,
                onRefresh = {
                    coroutineScope.launch {
                        isRefreshing = true
                        // The refresh is sent as a ViewModel event rather than calling
                        // postItems.refresh() directly.
                        setEvent(GetPostList)
                        isRefreshing = false
                    }
                }
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        PostContent(
            postItems = postItems,
            postUpdates = postUpdates,
            setEvent = setEvent,
            onNavigatePostDetail = onNavigatePostDetail
        )

        // Drawn after PostContent in the same Box, so the indicator sits on top of the list at the
        // top centre.
        PullToRefreshDefaults.Indicator(
            state = pullState,
            isRefreshing = isRefreshing,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * Adds the footer item that matches the append state of the paged list.
 */
internal fun handleLoadStates(
    scope: LazyListScope,
    items: LazyPagingItems<CommunityUpdatePostUiModel>,
    hasAppendedPage: Boolean,
    setHasAppendedPage: (Boolean) -> Unit,
) {
    // At most one footer item is added. Loading takes precedence over Error, and the end spacer is
    // only considered when neither applies.
    if (items.loadState.append is LoadState.Loading) {
        // Records that paging went past the first page, which is what later allows the end spacer.
        setHasAppendedPage(true)
        scope.item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = colorResource(id = R.color.b600))
            }
        }
    } else if (items.loadState.append is LoadState.Error) {
        setHasAppendedPage(true)
        scope.item {
            ErrorStateView(
                stringResource(id = R.string.community_error_page_load),
                Modifier.fillMaxWidth()
            ) {
                // Retries only the failed append through the paging library; the pages already
                // loaded stay as they are.
                items.retry()
            }
        }
    } else if (items.itemCount > 0 && items.loadState.append.endOfPaginationReached && hasAppendedPage) {
        scope.item {
            Spacer(modifier = Modifier.fillMaxWidth().height(40.dp))
        }
    }
}

/**
 * Sends a top bar model whose navigate click calls onNavigateUp; no other fields are set here.
 */
internal fun setTopAppBar(
    onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    onNavigateUp: () -> Unit,
) {
    onUpdateTopAppBar(
        TopAppBarStateModel(
            onNavigateClick = { onNavigateUp() },
        )
    )
}

@Composable
private fun LoadingBox(
    loading: Boolean,
    modifier: Modifier = Modifier,
) {
    // When loading is false nothing is emitted, so callers can place this unconditionally inside a
    // Box as an overlay.
    if (loading) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(color = Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = 12.dp),
                color = colorResource(id = R.color.b600),
                strokeWidth = 4.dp,
                trackColor = colorResource(id = R.color.td015),
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PostContent(
    postItems: LazyPagingItems<CommunityUpdatePostUiModel>?,
    postUpdates: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    setEvent: (PostEvent) -> Unit,
    onNavigatePostDetail: (Long) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Counts every post in the update map marked as deleted, not only those in the current
        // pages.
        val deletedPostCount = postUpdates.values.count { it.isDelete }
        val isError = postItems?.loadState?.refresh is LoadState.Error
        // Empty when nothing was loaded or every loaded post has been deleted
        val isEmpty = (postItems != null && postItems.itemCount == 0 &&
            postItems.loadState.refresh is LoadState.NotLoading) ||
            (deletedPostCount > 0 && postItems != null && postItems.itemCount == deletedPostCount)

        if (!isError && !isEmpty) {
            val isSmallScreen = LocalConfiguration.current.screenWidthDp <= 320
            val listState = rememberLazyListState()
            // Saveable, so whether an append has happened survives recreation and the end spacer
            // decision stays the same.
            val hasAppendedPage = rememberSaveable { mutableStateOf(false) }
            var subTitleHeightPx by rememberSaveable { mutableIntStateOf(0) }
            // Once the subtitle (item 0) has scrolled off, the offset is clamped to its full
            // height. This stops the loading overlay's top padding from growing back when later
            // items scroll.
            val scrollOffsetPx = remember {
                derivedStateOf {
                    if (listState.firstVisibleItemIndex > 0) subTitleHeightPx.toFloat()
                    else listState.firstVisibleItemScrollOffset.toFloat()
                }
            }

            // Providing null turns off the overscroll effect for this list.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                ) {
                    item {
                        SubTitleBox(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onSizeChanged { subTitleHeightPx = it.height },
                        )
                    }
                    if (postItems != null) {
                        items(count = postItems.itemCount) { index ->
                            val post = postItems[index] ?: return@items
                            // A local update for the same postId replaces the paged item, so likes
                            // and deletions made elsewhere show without refetching.
                            val updatedPost = postUpdates[post.postId] ?: post
                            // Deleted posts keep their index in the list but emit no content.
                            if (!updatedPost.isDelete) {
                                CommunityListItem(
                                    updatedPost,
                                    updatedPost.isLike ?: false,
                                    updatedPost.likes ?: 0,
                                    true,
                                    null,
                                    LikeToggleHandler(updatedPost) { setEvent(it as PostEvent) },
                                    { onNavigatePostDetail(updatedPost.postId) },
                                )
                            }
                        }
                        // Called inside the LazyColumn content so the footer is added after the
                        // last post.
                        handleLoadStates(this, postItems, hasAppendedPage.value) {
                            hasAppendedPage.value = it
                        }
                    }
                }
            }

            // Keeps the loading indicator below the visible part of the subtitle
            LoadingBox(
                loading = postItems?.loadState?.refresh is LoadState.Loading && subTitleHeightPx > 0,
                modifier = Modifier.padding(
                    top = with(LocalDensity.current) {
                        (subTitleHeightPx - scrollOffsetPx.value).coerceAtLeast(0f).toDp()
                    }
                )
            )
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
            ) {
                SubTitleBox(modifier = Modifier.fillMaxWidth())
                if (isError) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                    ) {
                        ErrorStateView(
                            stringResource(id = R.string.community_error_page_load),
                            Modifier.fillMaxSize()
                        ) {
                            // Retrying the first-page failure sends the same event as
                            // pull-to-refresh, unlike the footer retry, which uses items.retry().
                            setEvent(GetPostList)
                        }
                        // Overlays a spinner on the error view while a new refresh is running.
                        LoadingBox(loading = postItems?.loadState?.refresh is LoadState.Loading)
                    }
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                    ) {
                        EmptyStateView(modifier = Modifier.fillMaxSize())
                        // Overlays a spinner on the empty view while a refresh is running.
                        LoadingBox(loading = postItems?.loadState?.refresh is LoadState.Loading)
                    }
                }
            }
        }
    }
}

@Composable
private fun SubTitleBox(
    modifier: Modifier = Modifier,
) {
    // Used both as the first list item and above the error and empty views, so the heading stays
    // in the same place in every state.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(id = R.string.community_my_post_view),
            modifier = Modifier.padding(
                start = 20.dp,
                top = 24.dp,
                end = 20.dp,
                bottom = 8.dp
            ),
            style = TextStyle(
                color = colorResource(id = R.color.n700),
                fontSize = 20.dp.toSp(),
                fontWeight = FontWeight(700),
                lineHeight = 28.dp.toSp(),
            ),
        )
    }
}
