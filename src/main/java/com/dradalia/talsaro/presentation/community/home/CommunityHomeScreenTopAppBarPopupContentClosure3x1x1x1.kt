/*
 * Pointer-input handler for a PointerInputScope, where detectTapGestures keeps handling gestures
 * one after another, raising isPressed for each press and dispatching taps by index.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Tracks the pressed state of a popup entry and navigates on tap depending on its index.
internal class CommunityHomeScreenTopAppBarPopupContentClosure3x1x1x1(
    private val isPressed: MutableState<Boolean>,
    private val index: Int,
    private val onNavigateMyPost: () -> Unit,
    private val onNavigateNotice: () -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onPress = {
                isPressed.value = true
                try {
                    // awaitRelease throws if the gesture is cancelled, so the finally block clears
                    // isPressed on both release and cancel.
                    awaitRelease()
                } finally {
                    isPressed.value = false
                }
            },
            onTap = {
                when (index) {
                    // Index 0 calls onNavigateMyPost and 1 calls onNavigateNotice; any other index
                    // still shows pressed state but does nothing on tap.
                    0 -> onNavigateMyPost.invoke()
                    1 -> onNavigateNotice.invoke()
                }
            },
        )
    }
}
