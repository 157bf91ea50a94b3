/*
 * Coroutine body that noRippleClickable launches after an accepted click, holding the shared flag
 * false for skipMs.
 */
package com.dradalia.talsaro.presentation.core.compose.extensions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits skipMs, then allows clicks again
internal class ComposeExtensionsNoRippleClickableClosure2x1x1(
    private val skipMs: Long,
    private val isClickable: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(skipMs)
        // The MutableState is the instance the click handler reads, so this write reopens that
        // same modifier.
        isClickable.value = true
    }
}
