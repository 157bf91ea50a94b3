/*
 * Holds no state of its own and forwards both properties to static flags on
 * QrRollBookMainActivity. hasAttendanceInThisMonth maps to isRollbookChanged, and
 * isReportedOnceAttendanceGA maps to isAttendanceChanged. The private constructor blocks outside
 * instantiation.
 */
package com.dradalia.talsaro.rollbook.qr

class QrRollBookMainCompanion private constructor() {
    var hasAttendanceInThisMonth: Boolean
        get() = (QrRollBookMainActivity.isRollbookChanged)
        set(hasAttendanceInThisMonth) {
            QrRollBookMainActivity.isRollbookChanged = hasAttendanceInThisMonth
        }
    var isReportedOnceAttendanceGA: Boolean
        get() = (QrRollBookMainActivity.isAttendanceChanged)
        set(isReportedOnceAttendanceGA) {
            QrRollBookMainActivity.isAttendanceChanged = isReportedOnceAttendanceGA
        }
}
