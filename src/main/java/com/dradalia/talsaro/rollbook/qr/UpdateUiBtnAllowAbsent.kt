/*
 * Carries a nullable fakeAttendReason as one event, with its text labelled UpdateUIBtnAllowAbsent.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateUiBtnAllowAbsent(val fakeAttendReason: String?) : StableConstants() {
    override fun toString(): String {
        return "UpdateUIBtnAllowAbsent(fakeAttendReason=$fakeAttendReason)"
    }
}
