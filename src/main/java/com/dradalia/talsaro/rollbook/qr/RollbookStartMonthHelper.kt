/*
 * Returns a fixed start-month position, 360 when compact and 720 otherwise.
 */
package com.dradalia.talsaro.rollbook.qr

class RollbookStartMonthHelper {
    fun getStartMonthPosition(isCompact: Boolean): Int {
        if (isCompact) return 360
        return 720
    }
}
