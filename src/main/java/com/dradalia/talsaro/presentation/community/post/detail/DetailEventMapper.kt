/*
 * Adapts one untyped callback into a single-argument function, with branch choosing how the
 * incoming value is cast and wrapped before it reaches the callback. Branches 0, 2 and 3 wrap the
 * value in comment events, branch 1 forwards it as a plain Boolean, and any other branch treats
 * the callback and the value as the keyboard and focus controllers.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
/**
 * The casts are unchecked until call time, so a value of the wrong type for the branch throws
 * ClassCastException.
 */
class DetailEventMapper(private val callback: Any, private val branch: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> {
            (callback as (Any) -> Unit).invoke(OnValueChangedComment(comment = value as String))
            // Every branch returns Unit.
            Unit
        }
        1 -> {
            (callback as (Any) -> Unit).invoke(value as Boolean)
            Unit
        }
        2 -> {
            (callback as (Any) -> Unit).invoke(OnClickDeleteComment(comment = value as CommunityPostDetailCommentUiModel))
            Unit
        }
        3 -> {
            (callback as (Any) -> Unit).invoke(
                OnClickCommentLike(
                    item =
                    value as CommunityPostDetailCommentUiModel,
                ),
            )
            Unit
        }
        else -> {
            // Hides the keyboard, then clears the focus.
            (callback as SoftwareKeyboardController).hide()
            (value as FocusManager).clearFocus()
        }
    }
}
