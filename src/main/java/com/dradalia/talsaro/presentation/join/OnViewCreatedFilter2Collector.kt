/*
 * Forwards a character sequence downstream only when it is non-null and non-empty, so null or
 * empty values never reach the collector.
 */
package com.dradalia.talsaro.presentation.join

import kotlinx.coroutines.flow.FlowCollector

class OnViewCreatedFilter2Collector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<CharSequence?> {

    override suspend fun emit(value: CharSequence?) {
        if (!value.isNullOrEmpty()) {
            downstream.emit(value)
        }
    }
}
