/*
 * Reports a failed attendance request, either for all items or for one item, which may be null.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class AttendanceRequestFailure(
    val isRequestAll: Boolean,
    val item: RequestItem?,
) : StableConstants() {
    override fun toString(): String = "OnApiAttendanceRequestFailure(isRequestAll=$isRequestAll, item=$item)"
}
