/*
 * Event carrying duration text that ConnectingActivityHandler copies unchanged into tvDuration.
 */
package com.dradalia.talsaro.datacall.call.connect

import com.dradalia.talsaro.presentation.core.StableConstants

data class CallDurationTimer(val timer: String) : StableConstants() {
    override fun toString(): String = "CallDurationTimer(timer=$timer)"
}
