/*
 * Takes a nullable string and a boolean and ignores both.
 */
package com.dradalia.talsaro.body.temperature.input

internal object NoOpStringBooleanAction : (String?, Boolean) -> Unit {
    override fun invoke(p1: String?, p2: Boolean): Unit {
    }
}
