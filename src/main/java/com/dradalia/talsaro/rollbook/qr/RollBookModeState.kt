package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Holds two separate flags, so nothing in this class stops both from being true, or both false, at
 * once.
 */
data class RollBookModeState(val isModeView: Boolean, val isModeModify: Boolean) : StableConstants() {

    // Text form uses the event name Analytics.
    override fun toString(): String = "Analytics(isModeView=$isModeView, isModeModify=$isModeModify)"
}
