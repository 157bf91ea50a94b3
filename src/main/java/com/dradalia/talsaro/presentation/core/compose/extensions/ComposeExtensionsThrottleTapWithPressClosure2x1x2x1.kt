/*
 * Suspending block that waits skipMs and then sets the shared isClickable state back to true,
 * ending the lockout that a throttled tap started.
 */
package com.dradalia.talsaro.presentation.core.compose.extensions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Makes the tap clickable again once skipMs has passed.
internal class ComposeExtensionsThrottleTapWithPressClosure2x1x2x1(
    private val skipMs: Long,
    private val isClickable: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(skipMs)
        isClickable.value = true
    }
}
