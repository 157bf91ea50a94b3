/*
 * Pairs an attendance record with a requested flag that defaults to false; both are mutable and
 * feed equality.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceRecord

data class RequestItem(var record: AttendanceRecord, var isRequested: Boolean = false) {
    override fun toString(): String {
        return "RequestItem(record=$record, isRequested=$isRequested)"
    }
}
