/*
 * Mode-change value holding an edit-mode flag, the isSupportBleThermometer flag and a selected
 * flag that defaults to false.
 */
package com.dradalia.talsaro.body.temperature.detail

import com.dradalia.talsaro.presentation.core.StableConstants

data class ModeChanged(val isEditMode: Boolean, val isSupportBleThermometer: Boolean, val selected: Boolean = false) :
    StableConstants() {
    override fun toString(): String = "ModeChanged(isEditMode=$isEditMode, isSupportBleThermometer=$isSupportBleThermometer, selected=$selected)"
}
