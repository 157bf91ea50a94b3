/*
 * Pointer-input block that sets up tap detection on the content it is attached to.
 * detectTapGestures suspends for as long as the pointer input stays active, and with a null
 * controller each tap does nothing.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class CommunityPostDetailScreenCommunityPostDetailScreenClosure8x1(
    private val keyboardController: SoftwareKeyboardController?
) : suspend (PointerInputScope) -> Unit {

    // Hides the software keyboard whenever the content is tapped.
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { keyboardController?.hide() })
    }
}
