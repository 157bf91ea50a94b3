/*
 * Boolean callback that ignores its flag and has no effect.
 */
package com.dradalia.talsaro.body.temperature.input

internal object NoOpFlagAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
