/*
 * Wraps an event name as an event object; equal names give equal events.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class ReportEvent(val eventName: String) : StableConstants() {

    override fun toString(): String {
        return "ReportEvent(eventName=$eventName)"
    }
}
