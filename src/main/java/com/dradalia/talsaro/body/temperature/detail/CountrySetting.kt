/*
 * Setting state that holds only the isSupportBleThermometer flag, so data-class equality compares
 * that flag alone.
 */
package com.dradalia.talsaro.body.temperature.detail

data class CountrySetting(val isSupportBleThermometer: Boolean) : SettingState() {
    override fun toString(): String = "CountrySetting(isSupportBleThermometer=$isSupportBleThermometer)"
}
