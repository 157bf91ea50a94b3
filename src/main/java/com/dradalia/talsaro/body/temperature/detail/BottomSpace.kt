/*
 * Space item holding padding and margin values plus the isSupportBleThermometer flag.
 */
package com.dradalia.talsaro.body.temperature.detail

data class BottomSpace(val padding: Int, val margin: Int, val isSupportBleThermometer: Boolean) : SpaceItem() {
    override fun toString(): String =
        "BottomSpace(padding=$padding, margin=$margin, isSupportBleThermometer=$isSupportBleThermometer)"
}
