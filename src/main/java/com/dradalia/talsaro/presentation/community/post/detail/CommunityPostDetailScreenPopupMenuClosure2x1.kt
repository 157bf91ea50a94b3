/*
 * Provides the gesture handler for the popup menu trigger, using three shared flags: one for the
 * pressed highlight, one that shows the drop-down and one that starts its animation.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Tap handling for the popup menu anchor: highlights while pressed and opens the drop-down on tap
internal class CommunityPostDetailScreenPopupMenuClosure2x1(
    private val isPressed: MutableState<Boolean>,
    private val dropDownState: MutableState<Boolean>,
    private val animTrigger: MutableState<Boolean>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onPress = {
                isPressed.value = true
                try {
                    awaitRelease()
                } finally {
                    // Runs whether the press ends in a release or a cancellation.
                    isPressed.value = false
                }
            },
            onTap = {
                if (!dropDownState.value) {
                    // A tap while the drop-down is open changes nothing; otherwise both flags are
                    // set together.
                    dropDownState.value = true
                    animTrigger.value = true
                }
            }
        )
    }
}
