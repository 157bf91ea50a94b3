/*
 * Provides the gesture handler for one popup entry: a shared flag is set while the finger is down,
 * and a completed tap runs the entry's action, then closes the popup.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import popup.PopupItem

// Tap handling for a single popup item: highlights while pressed, runs the item's action and dismisses on tap
internal class CommunityPostDetailScreenPopupContentsClosure3x1x1x1(
    private val isPressed: MutableState<Boolean>,
    private val item: PopupItem,
    private val onDismissRequest: () -> Unit
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onPress = {
                isPressed.value = true
                try {
                    // Suspends until the pointer lifts; if the gesture is cancelled it throws
                    // instead, so the finally block still clears the highlight.
                    awaitRelease()
                } finally {
                    isPressed.value = false
                }
            },
            onTap = {
                item.onClick()
                onDismissRequest()
            }
        )
    }
}
