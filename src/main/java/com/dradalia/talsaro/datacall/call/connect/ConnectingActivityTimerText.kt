/*
 * Writes the call timer to the PIP timer text unless it already shows disconnect.
 */
package com.dradalia.talsaro.datacall.call.connect

import com.dradalia.talsaro.R

internal fun ConnectingActivity.updateTimerText(it: CallDurationTimer) {
    with(pipBinding.timerTextView) {
        if (text != getString(R.string.connecting_disconnect)) {
            text = it.timer
        }
    }
}
