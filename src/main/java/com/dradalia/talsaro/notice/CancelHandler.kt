package com.dradalia.talsaro.notice

import callback.AttendanceChangeCallback

internal class CancelHandler(
    private val callback: AttendanceChangeCallback
) : (Boolean) -> Unit {

    /**
     * Passes the flag straight through to onCancelled.
     */
    override fun invoke(cancelled: Boolean) {
        callback.onCancelled(cancelled)
    }
}
