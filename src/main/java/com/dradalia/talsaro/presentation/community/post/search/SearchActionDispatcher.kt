/*
 * Wraps one callback and routes each item to it by kind. Kinds 0 to 2 delegate to
 * CommunityPostSearchScreenCallbacks and return its result. The other kinds cast the item,
 * sometimes wrap it in an action, pass it to the callback and return Unit.
 */
package com.dradalia.talsaro.presentation.community.post.search

import appbar.AppBarState
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel

internal class SearchActionDispatcher(
    private val function: Function1<Any?, Unit>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        when (kind) {
            0 -> return CommunityPostSearchScreenCallbacks.topAppBarState(onNavigateUp = function, state = item as AppBarState? )
            1 -> return CommunityPostSearchScreenCallbacks.recentKeywordClick(keyword = item as String, onEvent = function)
            2 -> return CommunityPostSearchScreenCallbacks.popularKeywordClick(keyword = item as String, onEvent = function)
            3 -> {
                // Strip line breaks and cap the keyword at 40 characters
                val it = item as String
                // Newlines are removed before the length check, so a 45-character entry containing
                // two newlines becomes 43 characters and is cut to its first 40.
                function((if (it.replace("\n", "").length > 40) it.replace("\n", "").substring(0 until 40) else it.replace("\n", "")))
            }
            4 -> function(OnRemoveSearchKeyword(keyword = item as String?))
            5 -> function(LikePost(item = item as CommunityUpdatePostUiModel))
            6 -> function(item as String)
            7 -> function(item as kotlin.Boolean)
            else -> function(item as CommunityUpdatePostUiModel)
        }
        return kotlin.Unit
    }
}
