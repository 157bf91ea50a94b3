/*
 * Wraps one attendance member as an event; equality comes from that member, and the text label
 * drops "Event".
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceMember
import com.dradalia.talsaro.presentation.core.StableConstants

data class MemberAddEvent(val member: AttendanceMember) : StableConstants() {
    override fun toString(): String {
        return "MemberAdd(member=$member)"
    }
}
