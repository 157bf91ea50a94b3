/*
 * Holds whether a BLE thermometer is supported and whether its info text shows, and travels to the
 * screen as a record event.
 */
package com.dradalia.talsaro.body.temperature.record

data class BleThermometerState(
    val isSupportBleThermometer: Boolean,
    val isShowingThermometerInfoTextView: Boolean
) : RecordEvent() {

    override fun toString(): String = "CountrySetting(isSupportBleThermometer=$isSupportBleThermometer, isShowingThermometerInfoTextView=$isShowingThermometerInfoTextView)"
}
