/*
 * Zero-argument callback that does nothing, for when no action is needed.
 */
package com.dradalia.talsaro.body.temperature.input

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
