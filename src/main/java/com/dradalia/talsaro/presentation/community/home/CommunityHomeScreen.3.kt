package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.community.ui.EmptyStateView
import com.dradalia.talsaro.presentation.community.ui.ErrorStateView

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PostContent(
    categoryState: CategoryState?,
    contentStateMap: SnapshotStateMap<String, Boolean>,
    items: LazyPagingItems<TalsaroUpdatePostPresentationModel>?,
    postStateMap: SnapshotStateMap<String, CommunityUpdatePostUiModel>,
    listState: LazyListState,
    categoryListState: LazyListState?,
    onCategorySelect: (Int) -> Unit,
    onLoadState: (UpdatePostLoadState?) -> Unit,
    onLikePost: (String, Boolean) -> Unit,
    onDeletePost: (Int, TalsaroUpdatePostPresentationModel?) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Any state other than success or failure, including null, renders nothing but the empty
        // Box.
        when (categoryState) {
            is SuccessState -> {
                val categoryUiModel = categoryState.categoryUiModel
                val selectedCategoryIndex = categoryState.categoryList.indexOfFirst { it.id == categoryUiModel.categoryId }
                val selectedCategory = selectedCategoryIndex

                // Posts flagged deleted in postStateMap stay counted in items.itemCount, so this
                // count is compared against itemCount below to detect a list whose every loaded
                // post was deleted.
                val deletePostCount = postStateMap.values.count { it.isDelete }
                // Despite the name, this is true only when the refresh load failed; it drives the
                // error view, not a loading indicator.
                val isPagingRefreshing = items?.loadState?.refresh is LoadState.Error
                // Empty when nothing was loaded, or when every loaded post has been deleted
                val isPagingEmpty = (items != null && items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading) ||
                        (deletePostCount > 0 && items?.itemCount == deletePostCount)

                // Keyed on Unit, so the effect starts once per entry into the success branch; a
                // later change to the category list or onDeletePost does not restart it.
                LaunchedEffect(Unit, CommunityHomeScreenPostContentClosure1x1x1(categoryState.categoryList, onDeletePost))

                when {
                    isPagingRefreshing || isPagingEmpty -> {
                        Column (
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.White)
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top
                        ){
                            // The category row stays visible above the error or empty view so the
                            // user can still switch category; selecting one clears the load state
                            // with null and passes a null post to onDeletePost together with the
                            // chosen index.
                            CommunityCategoryRow(selectedCategory, categoryState.categoryList, categoryListState) { index ->
                                onLoadState(null)
                                onDeletePost(index, null)
                            }
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                            ){
                                when {
                                    isPagingRefreshing -> {
                                        ErrorStateView(
                                            message = stringResource(StringResourceIds.community_error_page_load),
                                            modifier = Modifier
                                                .fillMaxSize(),
                                            onRetryClick = { onLoadState(null) }
                                        )
                                    }
                                    else -> {
                                        EmptyStateView(
                                            modifier = Modifier
                                                .fillMaxSize()
                                        )
                                    }
                                }
                                // Drawn after the error or empty view inside the same Box, so it
                                // overlays them while a refresh is in progress.
                                LoadingBox(
                                    visible = items?.loadState?.refresh is LoadState.Loading
                                )
                            }
                        }
                    }

                    else -> {
                        // This runs on every recomposition of the list branch, so onLoadState must
                        // tolerate repeated calls with the same refresh state.
                        onLoadState(UpdatePostLoadState(items?.loadState?.refresh))

                        // 320 dp width or less is treated as a small screen, so a 320 dp device
                        // falls into the small layout.
                        val isSmallScreen = LocalConfiguration.current.screenWidthDp <= 320
                        val onCategorySelectState = rememberUpdatedState(onCategorySelect)

                        val firstVisibleItemIndexState = remember { mutableIntStateOf(0) }
                        val isExpandedState = remember { mutableStateOf(false) }
                        // Saveable, so whether the scroll button shows survives configuration
                        // changes and process recreation.
                        var showScrollButton = rememberSaveable { mutableStateOf(false) }  // 초기 상태 설정
                        // These three saved indices survive recreation, unlike the plain remember
                        // states above, which reset to their defaults.
                        val savedListIntState = rememberSaveable { mutableIntStateOf(0) }
                        val savedPostIntState = rememberSaveable { mutableIntStateOf(0) }
                        val savedCategoryIntState = rememberSaveable { mutableIntStateOf(0) }
                        // Kept separate from postStateMap and owned by this branch; it is shared
                        // with the nested scroll connection and the scroll effect below.
                        val nestedScrollStateMap = remember { mutableStateMapOf<String, CommunityUpdatePostUiModel>() }

                        val firstVisibleItemIndex = listState.firstVisibleItemIndex
                        val previousScrollPosition = remember { mutableIntStateOf(0) }
                        val scrollDirection = remember { mutableStateOf(ScrollDirection.SCROLL_NONE) }

                        // remember nestedScrollConnection here
                        val nestedScrollConnection = remember {
                            // Created once with remember, so it keeps references to these state
                            // holders for the lifetime of this branch; replacing any of them later
                            // would not reach the connection.
                            ListNestedScrollConnection(
                                nestedScrollStateMap,
                                listState,
                                isExpandedState,
                                firstVisibleItemIndexState,
                                scrollDirection
                            )
                        }

                        // derivedStateOf limits recomposition to changes of the at-top boolean
                        // rather than every scroll offset change.
                        val isAtTop by remember {
                            derivedStateOf {
                                listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
                            }
                        }

                        // Restarts whenever the first visible index or its pixel offset changes,
                        // so it runs on nearly every scroll frame; work inside it should stay
                        // cheap.
                        LaunchedEffect(
                            firstVisibleItemIndex,
                            listState.firstVisibleItemScrollOffset,
                            CommunityHomeScreenPostContentClosure1x3x1(
                                firstVisibleItemIndex,
                                listState,
                                nestedScrollStateMap,
                                onCategorySelectState,
                                firstVisibleItemIndexState,
                                previousScrollPosition,
                                scrollDirection,
                                isExpandedState
                            )
                        )

                        // Providing null disables the overscroll effect for everything in this
                        // content, which keeps the stretch or glow effect from interfering with
                        // the nested scroll handling.
                        CompositionLocalProvider(
                            LocalOverscrollConfiguration provides null,
                            content = CommunityHomeScreenPostContentClosure1x4(
                                nestedScrollConnection,
                                listState,
                                savedListIntState,
                                selectedCategory,
                                categoryState.categoryList,
                                categoryListState,
                                showScrollButton,
                                onLoadState,
                                onDeletePost,
                                contentStateMap,
                                savedPostIntState,
                                onLikePost,
                                categoryUiModel,
                                savedCategoryIntState,
                                items,
                                postStateMap,
                                isSmallScreen
                            )
                        )
                    }
                }

            }
            is FailureState -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    // A failed category load shows only the error view; retry clears the load
                    // state with null. A verticalScroll container lets the centered view sit
                    // inside a scrollable parent.
                    ErrorStateView(
                        message = stringResource(StringResourceIds.community_error_page_load),
                        onRetryClick = { onLoadState(null) }
                    )
                }
            }
            else -> {
            }
        }
    }
}
