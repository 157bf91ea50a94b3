/*
 * Waits millis, then fires the holder's impression with moreThanView and clears its impression
 * job; if the coroutine is cancelled during the delay, neither call runs.
 */
package com.dradalia.talsaro.widget.recyclerview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BaseAdViewHolderInvokeImpressionClosure2(
    private val millis: Long,
    private val viewHolder: BaseAdViewHolder,
    private val moreThanView: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(millis)
        viewHolder.fireImpression(moreThanView)
        viewHolder.clearImpJob()
    }
}
