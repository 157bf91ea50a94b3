/*
 * A callable click action whose behaviour depends on kind. Kind 0 treats the state as a coroutine
 * scope and launches a closure that holds the completion callback. Any other kind treats the state
 * as a step counter capped at 2 and calls the completion callback once the last step is reached.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StepAdvanceAction(
    private val state: Any,
    private val onComplete: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The state must match the kind; a mismatched pairing fails with a ClassCastException
            // when the action is invoked.
            0 -> {
                (state as CoroutineScope).launch(
                    block = CommunityTutorialScreenShowDeviceIdConsentBottomSheetClosure2x2x1x1(onComplete)
                )
                Unit
            }

            else -> {
                // Advances the step up to 2; on the last step, completes instead.
                val c = state as MutableIntState
                if (c.value == 2) {
                    onComplete()
                } else {
                    // From 0 or 1 the step rises by one, so 1 becomes 2. A value above 2, such as
                    // 3, becomes 4 and is coerced back to 2 without completing.
                    c.value = (c.value + 1).coerceAtMost(2)
                }
                Unit
            }
        }
    }
}
