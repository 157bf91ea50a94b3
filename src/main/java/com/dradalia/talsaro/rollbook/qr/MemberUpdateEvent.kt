/*
 * Wraps one attendance member as an update event; equality comes from that member, and the label
 * drops "Event".
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceMember
import com.dradalia.talsaro.presentation.core.StableConstants

data class MemberUpdateEvent(val member: AttendanceMember) : StableConstants() {
    override fun toString(): String {
        return "MemberUpdate(member=$member)"
    }
}
