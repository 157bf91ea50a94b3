package com.dradalia.talsaro.presentation.withdrawal

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * ReasonEventCollector passes enabled straight to setAlphaConfirmButton.
 */
data class ConfirmButtonStateEvent(val enabled: Boolean) : StableConstants() {
    // The printed label differs from the class name
    override fun toString(): String = "SetAlphaConfirmButton(enabled=$enabled)"
}
