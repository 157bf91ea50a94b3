/*
 * Supplies a suspend block, run with a CoroutineScope, that installs the top app bar for post
 * search. The block connects keyword editing and search submission to the screen's search events.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import ui.topappbar.TopAppBarStateModel
import kotlinx.coroutines.CoroutineScope

internal class CommunityPostSearchScreenCommunityPostSearchScreenClosure1x1(
    private val viewState: UiState,
    private val focusRequester: FocusRequester,
    private val onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    private val setEvent: (SearchAction) -> Unit,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passes the current keyword and the focus requester. Edits become OnUpdateKeyword events,
        // and a submitted keyword goes through onSearchKeyword along with the focus manager and
        // the keyboard controller, which may be null.
        setTopAppBar(
            viewState.keyword,
            focusRequester,
            { onUpdateTopAppBar(it) },
            { setEvent(OnUpdateKeyword(it)) },
            { keyword ->
                onSearchKeyword(keyword, focusManager, keyboardController) {
                    // The callback from onSearchKeyword sends OnSearchKeyword with false as its
                    // second argument.
                    setEvent(OnSearchKeyword(it, false))
                }
            }
        )
    }
}
