/*
 * Collects Int values: -1 runs the optional onReset and stops there, and every other value goes to
 * action.
 */
package com.dradalia.talsaro.ads.base

import kotlinx.coroutines.flow.FlowCollector

class AdFlowCollector(
    private val action: suspend (Int) -> Unit,
    private val onReset: (() -> Unit)?,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == -1) {
            onReset?.invoke()
            return
        }
        action(value)
    }
}
