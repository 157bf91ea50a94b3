/*
 * Builds parts of the community home screen in Compose, along with a word-level title diff that is
 * kept private. buildChatCurtainSegments splits two titles into alternating whitespace and
 * non-whitespace runs, diffs them with a longest-common-subsequence table, and merges neighbouring
 * operations of the same kind into segments. CurtainText fades a text layout that was measured
 * elsewhere in step with a reveal progress. EffectListener collects a home effect flow once and
 * hands each effect to the callbacks it was given. PostContent picks an error, empty or list view
 * from the category state and the paging load state, and feeds its remembered scroll and
 * saved-index state into the list content.
 */
@file:JvmMultifileClass
@file:JvmName("CommunityHomeScreenKt")

package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import community.SharedEvent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import community.model.CommunityCategoryModel
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.community.ui.EmptyStateView
import com.dradalia.talsaro.presentation.community.ui.ErrorStateView


/** 전체 화면 나가기 버튼을 감싸는 원형 텍스처 배경 크기. */
private val FullScreenExitButtonSize = 92.dp
/** 전체 화면 나가기 버튼 위치 보정. 음수 x는 좌측 여백 쪽, 음수 y는 위쪽으로 이동한다. */
private val FullScreenExitButtonOffsetX = 30.dp
/**
 * A negated zero is still zero, so this offset does not move the button vertically.
 */
private val FullScreenExitButtonOffsetY = (-0).dp

/**
 * Example: "hello world" to "hello there" gives the tokens [hello, " ", world] and [hello, " ",
 * there], which diff to Unchanged hello, Unchanged " ", Deletion world, Addition there, and merge
 * into the segments Unchanged "hello ", Deletion "world", Addition "there".
 */
private fun buildChatCurtainSegments(previousTitle: String, currentTitle: String): List<ChatCurtainSegment> {
    val previousTitles = chatCurtainTokenizeTitle(previousTitle)
    val currentTitles = chatCurtainTokenizeTitle(currentTitle)
    val operations = chatCurtainBuildDiff(previousTitles, currentTitles)
    // The diff can yield at most one segment per operation, so its size is a safe starting
    // capacity.
    val segments = ArrayList<ChatCurtainSegment>(operations.size)

    operations.forEach { operation ->
        val nextSegment = ChatCurtainSegment(operation.type, operation.text)
        val lastSegment = segments.lastOrNull()
        // Joining a run with the previous one keeps neighbouring segments from ever sharing a
        // type, so each change shows up as one block and not word by word.
        if (lastSegment?.type == nextSegment.type) {
            // Segments are immutable data classes, so the last entry is replaced by a new one with
            // the joined text rather than edited in place.
            segments[segments.lastIndex] = ChatCurtainSegment(
                type = lastSegment.type,
                text = lastSegment.text + nextSegment.text,
            )
        } else {
            segments += nextSegment
        }
    }

    return segments
}

/**
 * Splits the title into maximal runs that are all whitespace or all non-whitespace, so joining the
 * tokens gives the title back; "a  bc" becomes ["a", "  ", "bc"], and an empty title gives no
 * tokens.
 */
private fun chatCurtainTokenizeTitle(title: String): List<String> {
    if (title.isEmpty()) return emptyList()

    val tokens = ArrayList<String>()
    val builder = StringBuilder()
    // Null means no character has been read yet, so the first character always starts the first
    // run.
    var hasWhitespaceToken: Boolean? = null

    for (char in title) {
        val isWhitespace = char.isWhitespace()
        // A new token starts only when the character switches between whitespace and
        // non-whitespace.
        if (hasWhitespaceToken == null || hasWhitespaceToken == isWhitespace) {
            builder.append(char)
            hasWhitespaceToken = isWhitespace
        } else {
            tokens += builder.toString()
            builder.setLength(0)
            builder.append(char)
            hasWhitespaceToken = isWhitespace
        }
    }

    // The last run has not been flushed inside the loop; the check skips it only when the title
    // was empty, which the early return already handles.
    if (builder.isNotEmpty()) {
        tokens += builder.toString()
    }

    return tokens
}

/**
 * Returns a token-level edit script that keeps the order of both inputs: Unchanged tokens form a
 * longest common subsequence, and every other token becomes a Deletion from the old list or an
 * Addition from the new one.
 */
private fun chatCurtainBuildDiff(
    fromTokens: List<String>,
    toTokens: List<String>,
): List<ChatCurtainDiffOperation> {
    // With one side empty, no table is needed: each token is simply added or deleted.
    if (fromTokens.isEmpty()) {
        return toTokens.map { token -> ChatCurtainDiffOperation(ChatCurtainSegmentType.Addition, token) }
    }
    if (toTokens.isEmpty()) {
        return fromTokens.map { token -> ChatCurtainDiffOperation(ChatCurtainSegmentType.Deletion, token) }
    }

    val rowCount = fromTokens.size + 1
    val columnCount = toTokens.size + 1
    // table[i][j] holds the length of the longest common subsequence of fromTokens from i and
    // toTokens from j; the extra last row and column stay zero and act as the base case. It takes
    // (n+1)*(m+1) ints.
    val table = Array(rowCount) { IntArray(columnCount) }

    // Filling from the end backwards makes sure the cells below and to the right are ready before
    // each cell reads them.
    for (rowIndex in fromTokens.indices.reversed()) {
        for (columnIndex in toTokens.indices.reversed()) {
            table[rowIndex][columnIndex] = if (fromTokens[rowIndex] == toTokens[columnIndex]) {
                table[rowIndex + 1][columnIndex + 1] + 1
            } else {
                maxOf(table[rowIndex + 1][columnIndex], table[rowIndex][columnIndex + 1])
            }
        }
    }

    val operations = ArrayList<ChatCurtainDiffOperation>(fromTokens.size + toTokens.size)
    var rowIndex = 0
    var columnIndex = 0

    // Walks the table from the top-left corner, emitting one operation per step until one list
    // runs out.
    while (rowIndex < fromTokens.size && columnIndex < toTokens.size) {
        when {
            fromTokens[rowIndex] == toTokens[columnIndex] -> {
                operations += ChatCurtainDiffOperation(ChatCurtainSegmentType.Unchanged, fromTokens[rowIndex])
                rowIndex += 1
                columnIndex += 1
            }

            // On a tie the old token is dropped first, so at a change point the deletions come
            // before the additions, as in "world" before "there".
            table[rowIndex + 1][columnIndex] >= table[rowIndex][columnIndex + 1] -> {
                operations += ChatCurtainDiffOperation(ChatCurtainSegmentType.Deletion, fromTokens[rowIndex])
                rowIndex += 1
            }

            else -> {
                operations += ChatCurtainDiffOperation(ChatCurtainSegmentType.Addition, toTokens[columnIndex])
                columnIndex += 1
            }
        }
    }

    // Tokens left over once the other list is used up can only be deletions here or additions
    // below; at most one of these two loops runs.
    while (rowIndex < fromTokens.size) {
        operations += ChatCurtainDiffOperation(ChatCurtainSegmentType.Deletion, fromTokens[rowIndex])
        rowIndex += 1
    }

    while (columnIndex < toTokens.size) {
        operations += ChatCurtainDiffOperation(ChatCurtainSegmentType.Addition, toTokens[columnIndex])
        columnIndex += 1
    }

    return operations
}

@Composable
fun BoxScope.CurtainText(
    textLayoutResult: TextLayoutResult,
    revealProgress: Dp,
    revealMaxWidth: Dp,
    revealMinWidth: Dp,
    textOffsetX: Dp,
) {
    // Example: with a minimum of 40dp, a maximum of 140dp and a progress of 90dp, the fraction is
    // 50/100 = 0.5, so the text is drawn at half opacity.
    val revealWidth = (revealMaxWidth - revealMinWidth)
    // 최소~최대 폭 구간에서 현재 진행 위치의 비율 (구간 폭이 0이면 0)
    val revealFraction = if (revealWidth != 0.dp) {
        (revealProgress - revealMinWidth) / revealWidth
    } else {
        0f
    }

    Box(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .fillMaxWidth()
            .padding(end = 48.dp)
            .graphicsLayer {
                // translationX takes pixels, so the Dp offset is converted inside the layer scope,
                // where the density is known.
                translationX = textOffsetX.toPx()
                alpha = revealFraction
            },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind {
                    // The text is drawn from a layout measured beforehand, at the inner box's
                    // top-left, so this composable does no text measuring of its own.
                    drawText(textLayoutResult)
                },
        )
    }
}

private data class ChatCurtainSegment(
    val type: ChatCurtainSegmentType,
    val text: String,
)

private data class ChatCurtainDiffOperation(
    val type: ChatCurtainSegmentType,
    val text: String,
)

@Composable
fun EffectListener(
    effectFlow: Flow<HomeEffect>?,
    showToast: (ToastModel) -> Unit,
    showCategoryNotFoundDialog: () -> Unit,
    sharedEvent: (SharedEvent) -> Unit,
    onNavigateTutorial: () -> Unit,
    onNavigatePostDetail: (Long, Boolean) -> Unit,
    reportTiaraEvent: (String, String) -> Unit,
    onMovePostWrite: (Long?) -> Unit,
    showUserRestrictedDialog: (String) -> Unit,
    onMoveScrollToTop: () -> Unit,
) {
    /**
     * stringResource is composable and cannot be called inside the coroutine, so the fallback
     * toast text is resolved here and passed into the handler.
     */
    val commonFailureToastContents = stringResource(R.string.community_error_retry_later)
    // Collects every effect of the flow for as long as this composable stays in the composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once; a different flow or different callbacks passed in
        // later recompositions are not picked up. A null flow collects nothing.
        effectFlow?.onEach(
            CommunityHomeScreenEffectListenerClosure1x1x1(
                showToast,
                commonFailureToastContents,
                sharedEvent,
                onNavigateTutorial,
                reportTiaraEvent,
                onNavigatePostDetail,
                showCategoryNotFoundDialog,
                onMovePostWrite,
                showUserRestrictedDialog,
                onMoveScrollToTop
            )
        )?.collect()
    }
}

/**
 * The scroll-to-top button, above the write button at the bottom end; it shows only while the
 * state is ScrollTopVisible, looks pressed while held, and scrolls to the top when the press ends.
 */
@Composable
fun BoxScope.TopScrollImage(scrollTopState: ScrollTopState, onTopScrollClick: () -> Unit) {
    // The pressed flag is remembered outside the visibility check, so it survives while the button
    // is hidden and shown again.
    val isPressed = remember { mutableStateOf(false) }
    if (scrollTopState is ScrollTopVisible) {
        Image(
            painter = painterResource(R.drawable.vic_top_scroll_arrow),
            contentDescription = "top",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 88.dp)
                .graphicsLayer { alpha = if (isPressed.value) 0.7f else 1f }
                .pointerInput(onTopScrollClick) {
                    detectTapGestures(onPress = CommunityHomeScreenTopScrollImageClosure2x1x1(onTopScrollClick, isPressed))
                }
        )
    }
}

/**
 * The category chips in a row;
 the row scrolls to the selected chip when the selection changes.
 */
@Composable
fun CommunityCategoryRow(
    selectedIndex: Int,
    categoryList: List<CommunityCategoryModel>,
    listState: LazyListState,
    onCategoryClick: (CommunityCategoryModel) -> Unit,
) {
    // The effect restarts each time the selected index changes, using the list and list state
    // captured at that moment.
    LaunchedEffect(selectedIndex, block = CommunityHomeScreenCommunityCategoryRowClosure2x1(selectedIndex, categoryList, listState))
    LazyRow(modifier = Modifier.fillMaxWidth().background(Color.White), state = listState) {
        // CategoryRowItemContent returns an item lambda, which is called right away with the item
        // scope and the chip index.
        items(categoryList.size) { CategoryRowItemContent(categoryList, selectedIndex, onCategoryClick)(this, it) }
    }
}

@Composable
fun LoadingBox(
isLoading: Boolean = false, modifier: Modifier = Modifier) {
    // Nothing is drawn while not loading; the white column covers whatever sits under it in the
    // same parent box.
    if (isLoading) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = 12.dp),
                strokeWidth = 4.dp,
                trackColor = colorResource(R.color.td015),
                color = colorResource(R.color.b600)
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PostContent(
    categoryState: CategoryState?,
    contentStateMap: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    items: LazyPagingItems<CommunityUpdatePostUiModel>?,
    postStateMap: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    listState: LazyListState,
    categoryListState: LazyListState,
    onCategorySelect: (ScrollTopState) -> Unit,
    onLoadState: (CommunityHomeEvent) -> Unit,
    onLikePost: (Long, Boolean) -> Unit,
    onDeletePost: (String, String) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Only the success and failure states draw anything; a null or any other state leaves the
        // box empty.
        when (categoryState) {
            is SuccessState -> {
                val categoryUiModel = categoryState.categoryUiModel
                // This is -1 when no category matches the current category id, and that value is
                // passed on to the row as the selection.
                val selectedCategoryIndex = categoryState.categoryList.indexOfFirst { it.id == categoryUiModel.categoryId }
                val selectedCategory = selectedCategoryIndex

                val deletePostCount = postStateMap.values.count { it.isDelete }
                // True only when the refresh load ended in an error; that case takes the error
                // view.
                val isPagingRefreshing = items?.loadState?.refresh is LoadState.Error
                // Empty when nothing was loaded, or when every loaded post has been deleted
                val isPagingEmpty = (items != null && items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading) ||
                        (deletePostCount > 0 && items?.itemCount == deletePostCount)

                LaunchedEffect(Unit, CommunityHomeScreenPostContentClosure1x1x1(categoryState.categoryList, onDeletePost))

                when {
                    // The error check comes first in the inner branch, so a failed refresh shows
                    // the error view even when the list is also empty.
                    isPagingRefreshing || isPagingEmpty -> {
                        Column (
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.White)
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top
                        ){
                            // A chip click both asks for that category's posts and passes the
                            // category title with "click" to onDeletePost.
                            CommunityCategoryRow(selectedCategory, categoryState.categoryList, categoryListState) { category ->
                                onLoadState(OnCategoryClick(category.id, category.isSorting, false))
                                onDeletePost(category.title, "click")
                            }
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                            ){
                                when {
                                    isPagingRefreshing -> {
                                        ErrorStateView(
                                            contents = stringResource(StringResourceIds.community_error_page_load),
                                            modifier = Modifier
                                                .fillMaxSize(),
                                            refreshClick = { onLoadState(RefreshCommunity) }
                                        )
                                    }
                                    else -> {
                                        EmptyStateView(
                                            modifier = Modifier
                                                .fillMaxSize()
                                        )
                                    }
                                }
                                // Drawn after the state view in the same box, so while a refresh
                                // is loading it covers the error or empty view.
                                LoadingBox(
                                    isLoading = items?.loadState?.refresh is LoadState.Loading
                                )
                            }
                        }
                    }

                    else -> {
                        // This runs on every composition of this branch, not inside an effect, so
                        // the current refresh state is reported each time.
                        onLoadState(UpdatePostLoadState(items?.loadState?.refresh))

                        // Widths of 320dp or less count as small screens; the flag is only passed
                        // to the list content.
                        val isSmallScreen = LocalConfiguration.current.screenWidthDp <= 320
                        // Keeps the long-lived scroll effect calling the newest selection callback
                        // without having to restart.
                        val onCategorySelectState = rememberUpdatedState(onCategorySelect)

                        val firstVisibleItemIndexState = remember { mutableIntStateOf(0) }
                        val isExpandedState = remember { mutableStateOf(false) }
                        // The rememberSaveable values survive configuration changes, while the
                        // plain remember state and the nested scroll map are rebuilt with the
                        // composition.
                        var showScrollButton = rememberSaveable { mutableStateOf(false) }  // 초기 상태 설정
                        val savedListIntState = rememberSaveable { mutableIntStateOf(0) }
                        val savedPostIntState = rememberSaveable { mutableIntStateOf(0) }
                        val savedCategoryIntState = rememberSaveable { mutableIntStateOf(0) }
                        val nestedScrollStateMap = remember { mutableStateMapOf<Int, Int>() }

                        // Reading the index here makes this branch recompose as the list scrolls,
                        // and it also serves as a key of the effect below.
                        val firstVisibleItemIndex = listState.firstVisibleItemIndex
                        val previousScrollPosition = remember { mutableIntStateOf(0) }
                        val scrollDirection = remember { mutableStateOf(ScrollDirection.SCROLL_NONE) }

                        // remember nestedScrollConnection here
                        val nestedScrollConnection = remember {
                            // Created once with no keys; it holds the same remembered state
                            // objects that the scroll effect below updates.
                            ListNestedScrollConnection(
                                nestedScrollStateMap,
                                listState,
                                isExpandedState,
                                firstVisibleItemIndexState,
                                scrollDirection
                            )
                        }

                        val isAtTop by remember {
                            derivedStateOf {
                                listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
                            }
                        }

                        // Keyed on the first visible index and its offset, so the effect restarts
                        // on almost every scroll step.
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

                        // Providing null turns off the overscroll effect for the whole list
                        // content.
                        CompositionLocalProvider(
                            LocalOverscrollConfiguration provides null,
                            content = { CommunityHomeScreenPostContentClosure1x4(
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
                            )() }
                        )
                    }
                }

            }
            is FailureState -> {
                // Being scrollable lets the failure view take a vertical drag even though its
                // content fits on screen.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    ErrorStateView(
                        contents = stringResource(StringResourceIds.community_error_page_load),
                        refreshClick = { onLoadState(RefreshCommunity) }
                    )

                }
            }
            else -> {
            }
        }
    }
}
