/*
 * Turns search screen effects into toasts. Only CommonFailureToast is handled, and any other
 * effect does nothing.
 */
package com.dradalia.talsaro.presentation.community.post.search

import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel

internal class CommunityPostSearchScreenEffectListenerClosure1x1x1(
    private val showToast: (ToastModel) -> Unit,
    private val commonFailureToastContents: String
) : suspend (SearchUiEvent) -> Unit {
    override suspend fun invoke(effect: SearchUiEvent) {
        when (effect) {
            // Builds the toast with null first, then the failure text given at construction, then
            // 1200L.
            CommonFailureToast -> showToast(
                ToastModel(
                    null,
                    commonFailureToastContents,
                    1200L
                )
            )
        }
    }
}
