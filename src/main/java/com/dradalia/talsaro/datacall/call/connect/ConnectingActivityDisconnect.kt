/*
 * Shows the disconnect text with a repeating fade on the PIP timer, waits 500 ms, then calls
 * throttledFinish.
 */
package com.dradalia.talsaro.datacall.call.connect

import android.view.animation.AnimationUtils
import com.dradalia.talsaro.R
import kotlinx.coroutines.delay

internal suspend fun ConnectingActivity.showDisconnectingAndFinish() {
    pipBinding.timerTextView.text = getString(R.string.connecting_disconnect)
    pipBinding.timerTextView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out_reverse_repeat2))
    delay(500L)
    throttledFinish()
}
