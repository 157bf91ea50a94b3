/*
 * Writes into one shared MutableState from a single-argument callback, with branch choosing how
 * the value is cast first. Branch 1 writes false only when the focus state reports focus, branch 2
 * accepts a null layout while branch 3 requires one, and branch 5 and every other branch pass both
 * the state and the value on to separate functions.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

class DetailStateSetter(private val state: MutableState<Any?>, private val branch: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> state.value = (value as String)
            1 -> { if ((value as FocusState).isFocused) state.value = false }
            2 -> state.value = (value as LayoutCoordinates?)
            3 -> state.value = (value as LayoutCoordinates)
            4 -> state.value = false
            5 -> onBodyTextLayout(state, value as TextLayoutResult)
            else -> onCommentItem(state, value as CommunityPostDetailCommentUiModel)
        }
    }
}
