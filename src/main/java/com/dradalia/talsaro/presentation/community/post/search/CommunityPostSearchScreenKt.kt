/*
 * Shows the community post search screen: a search field placed in the shared top app bar, and a
 * body that shows either recent keywords or paged search results, depending on the view type in
 * the state. Searches, removals and likes go to the caller as actions through setEvent. Each
 * search path hides the keyboard and clears focus before sending its action. One-off effects from
 * effectFlow are turned into toasts. Navigation and top bar changes are passed out through
 * callbacks.
 */
@file:JvmName("CommunityPostSearchScreenKt")

package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.runtime.State

import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import textfield.CustomTextField
import ui.topappbar.TopAppBarStateModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun CommunityPostSearchScreen(
    viewState: UiState,
    setEvent: (SearchAction) -> Unit,
    effectFlow: Flow<SearchUiEvent>,
    postListFlow: Flow<PagingData<CommunityUpdatePostUiModel>>,
    onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    onNavigatePostDetail: (classIdx: Long, isOwner: Boolean) -> Unit,
    onNavigatePostWrite: () -> Unit,
    showToast: (ToastModel) -> Unit
) {
    // The focus manager and keyboard controller are read here, during composition, because the
    // search lambdas built below run later outside composition and cannot read composition locals.
    val localFocusManager = LocalFocusManager.current
    val requester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    EffectListener(effectFlow, showToast)

    // Keyed on Unit, so the top bar is installed once per entry into composition. It gets the
    // keyword as a State, not a String, so the field inside the bar still shows later edits
    // without this effect running again.
    LaunchedEffect(Unit) {
        setTopAppBar(
            keywordState = viewState.keyword,
            focusRequester = requester,
            onUpdateTopAppBar = onUpdateTopAppBar,
            onUpdateKeyword = { setEvent(OnUpdateKeyword(it)) },
            onSearch = {
                onSearchKeyword(it, localFocusManager, keyboardController) { keyword ->
                    setEvent(OnSearchKeyword(keyword, viewState.isPopularSelected.value))
                }
            }
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(ColorResourceIds.white)),
        contentAlignment = Alignment.TopStart
    ) {
        when (viewState.viewType.value) {
            PostSearchViewType.VIEW_RECENT_SEARCHES -> {
                // This effect sits inside the when branch, so it runs again each time the view
                // switches back to recent searches. The requester is attached to the field inside
                // the top bar, which is composed through onUpdateTopAppBar rather than here, so
                // the short wait lets that field appear before focus is requested.
                LaunchedEffect(Unit) {
                    delay(100)
                    requester.requestFocus()
                    keyboardController?.show()
                }

                RecentSearches(
                    items = viewState.recentSearchesKeyword,
                    onItemClick = {
                        keyboardController?.hide()
                        localFocusManager.clearFocus()
                        setEvent(OnSearchKeyword(it, viewState.isPopularSelected.value))
                    },
                    onItemRemove = { recentSearch ->
                        setEvent(OnRemoveSearchKeyword(recentSearch))
                    }
                )
            }

            PostSearchViewType.VIEW_SEARCH_RESULT -> {
                val keyword = viewState.keyword.value
                val searchedKeyword = viewState.searchedKeyword.value
                val tabStatus = viewState.isPopularSelected.value
                // Collected only inside this branch, so paging collection starts when results are
                // shown and stops when the view leaves them.
                val postList =
                    postListFlow.collectAsLazyPagingItems()
                val postUpdates = viewState.postUpdates

                KeywordSearchResultScreen(
                    keyword = keyword,
                    searchedKeyword = searchedKeyword,
                    isPopularSelected = tabStatus,
                    lazyPagingItems = postList,
                    postUpdates = postUpdates,
                    onRefresh = {
                        postList.refresh()
                    },
                    onOrderClick = { setEvent(OnSearchKeyword(searchedKeyword, it)) },
                    onLikeClick = { post ->
                        setEvent(LikePost(post))
                    },
                    onPostClick = { post -> onNavigatePostDetail(post.postId, post.isNotice) },
                    onPostWrite = onNavigatePostWrite
                )
            }
        }
    }
}

/**
 * Collects effectFlow for as long as this composable stays in composition. A null flow collects
 * nothing. Keyed on Unit, so passing a different flow later does not restart collection.
 */
@Composable
fun EffectListener(
    effectFlow: Flow<SearchUiEvent>?,
    showToast: (ToastModel) -> Unit
) {

    // Resolved during composition because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine. The resolved text is handed to the onEach handler with
    // showToast.
    val commonFailureToastContents = stringResource(StringResourceIds.community_error_retry_later)

    LaunchedEffect(Unit) {
        effectFlow?.onEach(
            CommunityPostSearchScreenEffectListenerClosure1x1x1(showToast, commonFailureToastContents)
        )?.collect()
    }
}

/**
 * Search field shown inside the top app bar. Each edit goes out through onUpdateKeyword and comes
 * back through keywordState, so the field shows only what the state holds.
 */
@Composable
fun SearchTextField(
    keywordState: State<String>,
    focusRequester: FocusRequester,
    onUpdateKeyword: (String) -> Unit,
    onSearch: (String) -> Unit
) {
    val keyword = keywordState.value

    // Modifier order matters here. The outer padding insets the grey rounded background, and the
    // last padding keeps the text off that background's edges.
    Row(
        modifier = Modifier
            .padding(start = 56.dp, end = 16.dp)
            .fillMaxSize()
            .padding(vertical = 4.dp)
            .background(colorResource(ColorResourceIds.n20), RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomTextField(
            text = keyword,
            textColor = colorResource(ColorResourceIds.n700),
            fontSize = 15.dp.toSp(),
            fontWeight = FontWeight.W400,
            onValueChange = { onUpdateKeyword(it) },
            placeholder = {
                Text(
                    text = stringResource(StringResourceIds.community_hint_search_keyword),
                    color = colorResource(ColorResourceIds.n400),
                    fontSize = 15.dp.toSp()
                )
            },
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                onSearch(keyword)
            }),
            singleLine = true
        )
        // The clear icon appears only when there is text. Tapping it sends an empty keyword, and
        // the icon goes away on the next composition.
        if (keyword.isNotEmpty()) {
            Spacer(Modifier.width(8.dp))
            Icon(
                modifier = Modifier.noRippleClickable {
                    onUpdateKeyword("")
                },
                painter = painterResource(DrawableResourceIds.vic_clear),
                contentDescription = "clear",
                tint = colorResource(ColorResourceIds.n60)
            )
        }
    }
}

/**
 * Hides the keyboard and clears focus before running onSearch, so the screen the search leads to
 * does not open with the keyboard still up.
 */
internal fun onSearchKeyword(
    keyword: String,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onSearch: (String) -> Unit
) {
    keyboardController?.hide()
    focusManager.clearFocus()
    onSearch(keyword)
}

/**
 * Builds a top bar whose only action is the search field. Every call replaces the bar's whole
 * state through onUpdateTopAppBar.
 */
internal fun setTopAppBar(
    keywordState: State<String>,
    focusRequester: FocusRequester,
    onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    onUpdateKeyword: (String) -> Unit,
    onSearch: (String) -> Unit
) {
    onUpdateTopAppBar(
        TopAppBarStateModel(
            actions = listOf {
                SearchTextField(keywordState, focusRequester, onUpdateKeyword, onSearch)
            }
        )
    )
}
