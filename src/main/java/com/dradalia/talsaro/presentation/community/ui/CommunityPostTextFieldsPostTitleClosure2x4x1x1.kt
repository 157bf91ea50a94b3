/*
 * Works like the contents scroller but for the title field: it animates to the target that
 * getAnimateScrollValue computes from diff, line height, input height and the current scroll
 * range.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

// Scrolls the post title so that the caret stays visible.
internal class CommunityPostTextFieldsPostTitleClosure2x4x1x1(
    private val scrollState: ScrollState,
    private val diff: Int,
    private val lineHeight: Int,
    private val inputHeight: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The current value and maxValue are read when the block runs, not when it is built.
        val targetValue: Int = getAnimateScrollValue(
            diff,
            lineHeight,
            inputHeight.toInt(),
            scrollState.value,
            scrollState.maxValue,
        )
        scrollState.animateScrollTo(targetValue)
    }
}
