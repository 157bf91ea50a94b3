/*
 * Reports a successful attendance request, with a flag for the request-all case and a single item
 * that may be null.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class OnAttendanceRequestSuccessEvent(val isRequestAll: Boolean, val item: RequestItem?):
    StableConstants() {

    override fun toString(): String {
        return "OnApiAttendanceRequestSuccess(isRequestAll=$isRequestAll, item=$item)"
    }
}
