/*
 * Collects the holder's waitUntilShown flow, calling onReady for negative values and onCollect for
 * the rest.
 */
package com.dradalia.talsaro.widget.recyclerview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import logging.LazyLogFacade
import text.StringFormatter

internal class BaseAdViewHolderLaunchWaitUntilShownClosure(
    private val viewHolder: BaseAdViewHolder,
    private val onError: (String) -> Unit,
    private val onReady: () -> Unit,
    private val onCollect: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewHolder.waitUntilShown()
            .catch { throwable ->
                StringFormatter.concat("waitJobControl cancel! ", throwable.message).let { message ->
                    LazyLogFacade.e(viewHolder.tag) { StringFormatter.concat("launchWaitUntilShown, error:", message) }
                    // An upstream error is logged and passed to onError with the "waitJobControl
                    // cancel! " prefix, and the flow then ends without more values.
                    onError(message)
                }
            }
            .collect { if (it < 0) onReady() else onCollect(it) }
        // Reached after normal completion and after a caught error alike, so jobCancel runs in
        // both cases.
        viewHolder.jobCancel()
    }
}
