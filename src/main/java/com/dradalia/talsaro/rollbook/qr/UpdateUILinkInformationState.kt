package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * The attendance screen's link section: whether the center uses electronic attendance and whether
 * it is a Korean nursery center.
 */
data class UpdateUILinkInformationState(
    val isAllowedToUseElectronicAttendance: Boolean,
    val isKoreaNurseryCenter: Boolean
) : StableConstants() {
    override fun toString(): String {
        return "UpdateUILinkInformation(isAllowedToUseElectronicAttendance=$isAllowedToUseElectronicAttendance, isKoreaNurseryCenter=$isKoreaNurseryCenter)"
    }
}
