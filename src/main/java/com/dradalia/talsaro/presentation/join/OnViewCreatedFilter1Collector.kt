/*
 * Passes only non-null, non-empty character sequences to the downstream collector and silently
 * drops every other value.
 */
package com.dradalia.talsaro.presentation.join

import kotlinx.coroutines.flow.FlowCollector

class OnViewCreatedFilter1Collector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<CharSequence?> {

    override suspend fun emit(value: CharSequence?) {
        if (!value.isNullOrEmpty()) {
            downstream.emit(value)
        }
    }
}
