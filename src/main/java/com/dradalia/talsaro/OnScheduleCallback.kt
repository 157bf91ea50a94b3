package com.dradalia.talsaro

/**
 * Outcome of [ScheduleHelper.doIfScheduledSendAvailableWithServerTime]: exactly one method is
 * called for each check.
 */
interface OnScheduleCallback {
    /** The time may be scheduled. */
    fun onPassed()

    /** The server could not be reached, so nothing was decided. */
    fun onFailed()

    /** The time is less than ten minutes ahead. */
    fun until10MinFailed()

    /** The time lies past the allowed number of days. */
    fun onFutureFailed()

    /** The time is not after now. */
    fun onPastFailed()
}
