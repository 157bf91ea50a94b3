package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class CommunityHomeScreenTopScrollImageClosure2x1x1(
    private val onTopScrollClick: () -> Unit,
    private val isPressed: MutableState<Boolean>,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(pressScope: PressGestureScope, offset: Offset) {
        // Set before waiting so the pressed look shows for the whole time the finger is down.
        isPressed.value = true
        val released = pressScope.tryAwaitRelease()
        isPressed.value = false
        // The click fires only when the press was released, not when it was cancelled.
        if (released) {
            onTopScrollClick()
        }
    }
}
