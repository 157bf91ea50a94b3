package com.dradalia.talsaro.ads.base

import kotlinx.coroutines.flow.catch
import logging.LazyLogFacade

/**
 * Runs the wait-until-shown flow, logging and reporting a failure once, and cancels the view's job
 * when the wait ends either way.
 */
internal class BaseAdViewLaunchWaitUntilShownClosure(
    private val view: BaseAdView,
    private val onError: (String) -> Unit,
    private val onReady: (() -> Unit)?,
    private val onCollect: suspend (Int) -> Unit
) : suspend () -> Unit {

    override suspend fun invoke() {
        view.waitUntilShown()
            .catch { cause ->
                val msg = "waitJobControl cancel! ${cause.message}"
                LazyLogFacade.e(view.TAG) { "launchWaitUntilShown, $msg" }
                onError(msg)
            }
            .collect { if (it < 0) onReady?.invoke() else onCollect(it) }

        // Emits -1 while it is still waiting, then the number of polls made before the view was
        // shown. Reached after normal completion or after catch swallows an upstream error.
        view.jobCancel()
    }
}
