/*
 * Forwards every Boolean it is invoked with straight to the wrapped callback.
 */
package com.dradalia.talsaro.medication

class BooleanInvokeAdapter(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = callback(value)
}
