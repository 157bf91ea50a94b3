/*
 * Passes a value downstream only if an equal value, keyed in lastEmitTimes, was last emitted at
 * least intervalMillis earlier.
 */
package com.talsaro.common.ext

import kotlinx.coroutines.flow.FlowCollector
import logging.LazyLogFacade

class ThrottleFirstCollector(
    private val lastEmitTimes: HashMap<Any, Long>,
    private val intervalMillis: Long,
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val currentTimeMillis = System.currentTimeMillis()
        LazyLogFacade.d("Flow.throttleFirst", DeferredAction(value, lastEmitTimes, currentTimeMillis, 1))
        // Dropped values leave the stored timestamp unchanged. With interval 500, A at 1000
        // passes, A at 1300 is dropped and A at 1600 passes.
        if (currentTimeMillis - (lastEmitTimes[value] ?: 0L) >= intervalMillis) {
            lastEmitTimes.put(value, currentTimeMillis)
            downstream.emit(value)
        }
    }
}
