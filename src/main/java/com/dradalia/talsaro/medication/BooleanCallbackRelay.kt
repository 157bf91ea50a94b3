/*
 * Wraps a Boolean lambda as a function object that forwards each call unchanged.
 */
package com.dradalia.talsaro.medication

class BooleanCallbackRelay(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(required: Boolean) = callback(required)
}
