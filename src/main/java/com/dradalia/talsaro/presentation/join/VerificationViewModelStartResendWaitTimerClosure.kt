/*
 * Runs the resend countdown on the view model's waitTime, stopping the timer and restoring the
 * resend state once the count goes below zero.
 */
package com.dradalia.talsaro.presentation.join

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class VerificationViewModelStartResendWaitTimerClosure(
    private val viewModel: VerificationViewModel
) : suspend (CoroutineScope) -> Unit {
    // Counts the wait time down once per second, then makes resending available again
    override suspend fun invoke(scope: CoroutineScope) {
        // Starting from 60, waitTime reaches -1 after 61 one-second delays, which is when the loop
        // ends.
        viewModel.waitTime.value = 60

        if (viewModel.waitTime.value < 0) {
            viewModel.stopResendWaitTimer()
            viewModel.readyResendState()
            return
        }
        delay(1000)
        // The loop ends only by returning after the value goes negative, or by cancellation during
        // delay.
        while (true) {
            viewModel.waitTime.value--
            if (viewModel.waitTime.value < 0) {
                viewModel.stopResendWaitTimer()
                viewModel.readyResendState()
                return
            }
            delay(1000)
        }
    }
}
