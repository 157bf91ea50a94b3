/*
 * Boolean callback that ignores its argument and does nothing.
 */
package com.dradalia.talsaro.body.temperature.input

internal object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean): Unit {
    }

}
