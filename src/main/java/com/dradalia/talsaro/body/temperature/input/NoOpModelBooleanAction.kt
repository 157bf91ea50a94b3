/*
 * Takes a nullable Bluetooth status and a boolean, ignores both, does nothing.
 */
package com.dradalia.talsaro.body.temperature.input

import com.talsaro.domain.model.bodytemp.Bluetooth

internal object NoOpModelBooleanAction : (Bluetooth.Status?, Boolean) -> Unit {
    override fun invoke(p1: Bluetooth.Status?, p2: Boolean) {
    }

}
