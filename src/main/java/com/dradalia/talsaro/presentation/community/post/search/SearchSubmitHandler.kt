/*
 * Turns a submitted keyword string into a search. Kind 0 delegates to
 * CommunityPostSearchScreenCallbacks.submitSearch and returns its result. Any other kind hides the
 * keyboard, clears focus and sends OnSearchKeyword with isPopularSelected set to false itself.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SearchSubmitHandler(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val onSearch: Function1<SearchAction, Unit>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val onSearch = onSearch
        val focusManager = focusManager
        val keyboardController = keyboardController
        val keyword = p1 as String

        when (kind) {
            0 -> return CommunityPostSearchScreenCallbacks.submitSearch(
                focusManager = focusManager,
                keyboardController = keyboardController,
                onSearch = onSearch,
                keyword = keyword,
            )
            else -> {
                // Hiding the keyboard is skipped when no controller is available; focus is cleared
                // either way before the search action is sent.
                keyboardController?.hide()
                focusManager.clearFocus()
                onSearch(
                    OnSearchKeyword(
                        keyword = keyword,
                        isPopularSelected = false,
                    ),
                )
                return kotlin.Unit
            }
        }
    }
}
