/*
 * Zero-argument callback with an empty body, usable as a default action.
 */
package com.dradalia.talsaro.body.temperature.input

internal object NoOpVoidAction : () -> Unit {
    override fun invoke() {}
}
