/*
 * Handles each tutorial effect. A common failure shows a toast with the caller's text, and a saved
 * profile is broadcast as a shared event before completion is reported.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import community.SharedEvent
import community.SharedUserProfileEvent

internal class CommunityTutorialScreenEffectListenerClosure1x1x1(
    private val showToast: (ToastModel) -> Unit,
    private val commonFailureToastContents: String,
    private val sharedEvent: (SharedEvent) -> Unit,
    private val onTutorialComplete: () -> Unit,
) : suspend (TutorialEffect) -> Unit {
    override suspend fun invoke(effect: TutorialEffect) {
        when (effect) {
            is CommonFailureToast -> {
                // The toast text and its 1200L duration value are fixed here, so every failure
                // looks the same.
                showToast(
                    ToastModel(null, commonFailureToastContents, 1200L)
                )
            }

            is SaveUserProfile -> {
                // The broadcast comes first, so listeners receive the new profile before
                // onTutorialComplete runs.
                sharedEvent(SharedUserProfileEvent(effect.userProfile))
                onTutorialComplete()
            }
        }
    }
}
