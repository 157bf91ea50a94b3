/*
 * Event value with one flag; when ConnectingActivityHandler receives it, the call is ended.
 */
package com.dradalia.talsaro.datacall.call.connect

import com.dradalia.talsaro.presentation.core.StableConstants

data class CallDisconnect(val shouldBeShownUp: Boolean = false) : StableConstants() {
    override fun toString(): String = "CallDisConnect(shouldBeShownUp=$shouldBeShownUp)"
}
