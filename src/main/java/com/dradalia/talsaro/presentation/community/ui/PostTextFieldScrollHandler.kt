/*
 * Works out where the text cursor of a post field sits on screen each time the text is laid out,
 * and then starts a coroutine that gets this position. The handler reads the current selection,
 * the field's offset state and the scroll state, all shared with the caller, and never writes any
 * of them. A kind of 0 launches the title block and any other kind launches the contents block,
 * while both branches derive their numbers in the same way.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the cursor of a post text field visible. [kind] 0 handles the title field,
 * any other value the contents field.
 */
public class PostTextFieldScrollHandler(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
    private val selectionState: MutableState<TextFieldValue>,
    private val cursorOffsetState: MutableFloatState,
    private val extraOffset: Float,
    private val kind: Int,
) : (TextLayoutResult) -> Unit {
    override public operator fun invoke(textLayoutResult: TextLayoutResult) {
        when (kind) {
            0 -> {
                // The cursor rectangle at the selection start gives the line height; a cursor with
                // top 22 and bottom 40 gives a height of 18.
                val cursorHeight = (textLayoutResult.getCursorRect(selectionState.value.selection.start).bottom -
                    textLayoutResult.getCursorRect(selectionState.value.selection.start).top).toInt()
                val cursorBottom = textLayoutResult.getCursorRect(selectionState.value.selection.start).bottom
                // The field's offset plus the cursor bottom, minus the amount already scrolled,
                // places the cursor in the visible area; for example 120 + 40 − 30 gives 130, and
                // toInt drops any fraction.
                val cursorYPosition = (cursorOffsetState.floatValue + cursorBottom - scrollState.value).toInt()

                // Each layout pass launches a new coroutine on the shared scope, which receives
                // the scroll state, the cursor position, the cursor height and the fixed extra
                // offset.
                coroutineScope.launch(
                    block = CommunityPostTextFieldsPostTitleClosure2x4x1x1(
                        scrollState,
                        cursorYPosition,
                        cursorHeight,
                        extraOffset
                    )
                )
            }
            else -> {
                val cursorHeight = (textLayoutResult.getCursorRect(selectionState.value.selection.start).bottom -
                    textLayoutResult.getCursorRect(selectionState.value.selection.start).top).toInt()
                val cursorBottom = textLayoutResult.getCursorRect(selectionState.value.selection.start).bottom
                val cursorYPosition = (cursorOffsetState.floatValue + cursorBottom - scrollState.value).toInt()

                // The contents block gets the same four values as the title block in the other
                // branch.
                coroutineScope.launch(
                    block = CommunityPostTextFieldsPostContentsClosure3x3x1x1(
                        scrollState,
                        cursorYPosition,
                        cursorHeight,
                        extraOffset
                    )
                )
            }
        }
    }
}
