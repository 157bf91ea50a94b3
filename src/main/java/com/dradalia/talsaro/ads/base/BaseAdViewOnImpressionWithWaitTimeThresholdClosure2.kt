/*
 * Launches a job in the given scope and stores it on the view; the job flags the view as waiting,
 * sleeps for its impression threshold and then runs the block.
 */
package com.dradalia.talsaro.ads.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BaseAdViewOnImpressionWithWaitTimeThresholdClosure2(
    private val view: BaseAdView,
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        view.attachJob = scope.launch {
            view.isImpressionWaiting = true
            if (view.debugMode) {
                view.impressionStartTime = System.currentTimeMillis()
            }
            delay(view.impWaitTimeThreshold)
            block()
            // Skipped if the job is cancelled during the delay or the block, which leaves the flag
            // true.
            view.isImpressionWaiting = false
        }
    }
}
