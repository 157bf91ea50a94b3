/*
 * Drops clicks arriving sooner than interval milliseconds after the last accepted one, running the
 * action only for accepted clicks.
 */
package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.booster.internal.library.logger.BuzzLog

class MultipleClickGuard {
    var interval: Long = DEFAULT_INTERVAL
    private var lastClickTimeMillis = 0L

    fun tryClick(
        clickTimeMillis: Long = System.currentTimeMillis(),
        onClick: () -> Unit,
    ) {
        when {
            // A time earlier than the last accepted click, such as after a clock change, is
            // accepted and resets the baseline.
            lastClickTimeMillis > clickTimeMillis -> {
                lastClickTimeMillis = clickTimeMillis
                onClick()
            }

            // With interval 500 and last accept at 1000, a click at 1400 is dropped and one at
            // 1500 runs; dropped clicks never move the baseline.
            clickTimeMillis - lastClickTimeMillis >= interval -> {
                lastClickTimeMillis = clickTimeMillis
                onClick()
            }

            else -> {
                BuzzLog.d(TAG, "MultipleClickGuard: tryClick: interval not passed")
            }
        }
    }

    companion object {
        const val TAG = "MultipleClickGuard"
        const val DEFAULT_INTERVAL = 500L
    }
}
