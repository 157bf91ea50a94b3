/*
 * Suspending callback that hides the bottom sheet, waits until hiding finishes, and only then
 * reports that the tutorial is complete.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class CommunityTutorialScreenCommunityTutorialScreenClosure2x1x1(
    private val sheetState: SheetState,
    private val onTutorialComplete: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        // This runs only after hide() returns normally, so if the hide is cancelled the completion
        // callback is skipped.
        onTutorialComplete()
    }
}
