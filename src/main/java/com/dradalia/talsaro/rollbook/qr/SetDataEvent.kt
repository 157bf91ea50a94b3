/*
 * Carries a batch of attendance records as one event whose text form is labelled SetData.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceRecord
import com.dradalia.talsaro.presentation.core.StableConstants

data class SetDataEvent(val records: ArrayList<AttendanceRecord>): StableConstants() {
    override fun toString(): String {
        return "SetData(records=$records)"
    }
}
