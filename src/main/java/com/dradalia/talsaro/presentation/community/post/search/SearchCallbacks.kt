/*
 * Adapts a stored target into a one-argument callback. For kind 0 the target is treated as a
 * two-argument function and receives a post's id and notice flag. For any other kind, a Boolean is
 * written into the target as a MutableState.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.runtime.MutableState
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel

internal class SearchCallbacks(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val item = p1 as CommunityUpdatePostUiModel
                @Suppress("UNCHECKED_CAST")
                (target as Function2<Long?, Boolean?, Unit>).invoke(item.postId, item.isNotice)
            }
            else -> {
                val value = p1 as kotlin.Boolean
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<kotlin.Boolean>).value = value
            }
        }
    }
}
