/*
 * Wraps onClick so repeated taps are dropped. The first tap runs it, clears the shared isClickable
 * flag, and launches a coroutine in scope that later sets the flag back.
 */
package com.dradalia.talsaro.presentation.core.compose.extensions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ThrottledClickAction(private val onClick: () -> Unit, private val scope: CoroutineScope, private val isClickable: MutableState<Boolean>, private val skipMs: Long): () -> Unit {
    override fun invoke() {
        if (isClickable.value) {
            // The flag is cleared before onClick runs, so a tap fired from inside onClick is also
            // ignored.
            isClickable.value = false
            onClick.invoke()
            scope.launch(block = ComposeExtensionsNoRippleClickableClosure2x1x1(skipMs, isClickable))
        }
    }
}
