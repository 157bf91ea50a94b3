/*
 * Renders community keyword search results: a paged post list with latest/popular ordering, an
 * empty-state prompt to write a post, and footer rows that reflect paging append state.
 * KeywordSearchResultScreen derives loading, error and empty flags from the paging refresh state
 * and resets scroll whenever that state changes. It then hands everything to
 * KeywordSearchResultContent and immediately invokes the result. handleLoadStates extends a lazy
 * list builder, so its footer rows follow the post items, and it reports through its callback when
 * an append is loading or has failed. PostOrderByRow and EmptyResultView hold no state and are
 * driven entirely by the caller's flags and callbacks.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import util.StringHelper.truncateText

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun KeywordSearchResultScreen(
    keyword: String,
    searchedKeyword: String,
    isPopularSelected: Boolean,
    lazyPagingItems: LazyPagingItems<CommunityUpdatePostUiModel>,
    postUpdates: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    onRefresh: () -> Unit,
    onOrderClick: (Boolean) -> Unit,
    onLikeClick: (CommunityUpdatePostUiModel) -> Unit,
    onPostClick: (CommunityUpdatePostUiModel) -> Unit,
    onPostWrite: () -> Unit
) {
    // isEmpty also requires NotLoading, so a zero item count during the first load or after a
    // refresh error does not show the empty view.
    val refresh = lazyPagingItems.loadState.refresh
    val isLoading = refresh is LoadState.Loading
    val isInitialError = refresh is LoadState.Error
    val isEmpty =
        lazyPagingItems.itemCount == 0 && refresh is LoadState.NotLoading
    val lazyListState = rememberLazyListState()
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    // The threshold is inclusive: a 320dp-wide screen counts as very small, a 321dp one does not.
    val isVerySmallScreen = screenWidthDp <= 320
    // Kept with rememberSaveable so the flag survives configuration changes; it is only passed
    // down from here.
    val showError = rememberSaveable { mutableStateOf(false) }
    // Keyed on the refresh LoadState object, so each transition, such as Loading to NotLoading
    // after a new keyword or ordering, relaunches the effect and jumps the list back to the first
    // item.
    LaunchedEffect(key1 = refresh) {
        lazyListState.scrollToItem(0)
    }
    // Providing null removes the overscroll effect for all content inside.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        KeywordSearchResultContent(
            lazyListState,
            isEmpty,
            isPopularSelected,
            onOrderClick,
            isLoading,
            lazyPagingItems,
            searchedKeyword,
            onPostWrite,
            isInitialError,
            onRefresh,
            postUpdates,
            onPostClick,
            isVerySmallScreen,
            keyword,
            onLikeClick,
            showError
        )()
    }
}

@Composable
fun EmptyResultView(
    keyword: String,
    onPostWrite: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The keyword goes through truncateText with a limit of 10 before it is formatted into the
        // no-results string.
        Text(
            text = stringResource(
                R.string.community_no_results_for_keyword,
                keyword.truncateText(10)
            ),
            color = colorResource(R.color.n60),
            fontSize = 16.dp.toSp(),
            fontWeight = FontWeight.W700,
            textAlign = TextAlign.Center,
            lineHeight = 24.dp.toSp(),
            style = TextStyle(fontSize = 16.dp.toSp(), letterSpacing = (-0.02).em)
        )
        Spacer(Modifier.height(16.dp))
        // The whole box is the tap target, without a ripple; the 8.5dp vertical padding inside the
        // fixed 40dp height leaves 23dp for the label.
        Box(
            modifier = Modifier
                .height(40.dp)
                .background(colorResource(R.color.b600), RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 8.5.dp)
                .noRippleClickable { onPostWrite() }
        ) {
            Text(
                text = stringResource(R.string.community_write_post),
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.white),
                fontSize = 15.dp.toSp(),
                fontWeight = FontWeight.W400
            )
        }
    }
}

/**
 * Branch order decides the footer: append Loading wins, then append Error, then the end-of-list
 * spacer. onAppendStateChanged is only ever called with true, and it runs while the list content
 * is being built, so any reset to false must come from the caller.
 */
internal fun LazyListScope.handleLoadStates(
    lazyPagingItems: LazyPagingItems<CommunityUpdatePostUiModel>,
    showEndOfList: Boolean,
    onAppendStateChanged: (Boolean) -> Unit
) {
    if (lazyPagingItems.loadState.append is LoadState.Loading) {
        onAppendStateChanged(true)
        item {
            Box(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    } else if (lazyPagingItems.loadState.append is LoadState.Error) {
        onAppendStateChanged(true)
        item {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // retry asks the paging items to repeat the failed load, which moves append back
                // through Loading.
                TextButton(onClick = { lazyPagingItems.retry() }) {
                    Text("Retry")
                }
            }
        }
    } else if (lazyPagingItems.itemCount > 0 &&
        lazyPagingItems.loadState.append.endOfPaginationReached &&
        showEndOfList
    ) {
        // Footer shown once the last page has been loaded
        item {
            // This blank 40dp spacer appears only when at least one item exists and showEndOfList
            // is true, so an empty result never gets it.
            Spacer(Modifier.fillMaxWidth().height(40.dp))
        }
    }
}

@Composable
fun PostOrderByRow(
    isPopularSelected: Boolean,
    onOrderClick: (Boolean) -> Unit
) {
    // wrapContentSize keeps the row only as wide as its two options, with a fixed 20dp leading
    // inset.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(top = 24.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(20.dp))
        // Tapping this option reports false and the popular option reports true. Exactly one
        // option is coloured b600 at a time, the other n500, both chosen from isPopularSelected.
        Text(
            text = stringResource(R.string.community_sort_latest),
            modifier = Modifier.noRippleClickable { onOrderClick(false) },
            style = TextStyle(
                color = colorResource(if (!isPopularSelected) R.color.b600 else R.color.n500),
                fontSize = 14.dp.toSp(),
                fontWeight = FontWeight(400),
                lineHeight = 19.dp.toSp()
            )
        )
        Spacer(Modifier.width(12.dp))
        // A 1dp by 12dp vertical divider, centred by the row's vertical alignment, with 12dp of
        // space on each side.
        Box(
            Modifier
                .width(1.dp)
                .height(12.dp)
                .background(Color(0xFFDEE1E6))
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = stringResource(R.string.community_sort_popular),
            modifier = Modifier.noRippleClickable { onOrderClick(true) },
            style = TextStyle(
                color = colorResource(if (isPopularSelected) R.color.b600 else R.color.n500),
                fontSize = 14.dp.toSp(),
                fontWeight = FontWeight(400),
                lineHeight = 19.dp.toSp()
            )
        )
    }
}
