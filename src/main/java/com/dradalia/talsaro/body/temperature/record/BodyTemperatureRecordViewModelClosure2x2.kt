/*
 * Suspend closure that always returns false and has no side effects.
 */
package com.dradalia.talsaro.body.temperature.record

internal class BodyTemperatureRecordViewModelClosure2x2 : suspend () -> Boolean {
    override suspend operator fun invoke(): Boolean = false
}
