package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * The attendance screen's comment row: whether the status hides it and whether the user is staff.
 */
data class UpdateUIEtcState(
    val statusIsNotShow: Boolean,
    val amINurseryOrTeacher: Boolean
) : StableConstants() {
    override fun toString(): String {
        return "UpdateUIEtc(statusIsNotShow=$statusIsNotShow, amINurseryOrTeacher=$amINurseryOrTeacher)"
    }
}
