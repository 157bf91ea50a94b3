/*
 * Absence reasons, each paired with a fixed integer code from 1 to 3.
 */
package com.dradalia.talsaro.rollbook.qr

enum class AdjustRollBookAbsentState(val state: Int) {
    REASON_ILLNESS(1), REASON_OTHER_ABSENCE(2), REASON_HOME_EDU(3)
}
