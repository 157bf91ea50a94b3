package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 결석 사유 업데이트(_: 아이의 결석 사유 업데이트 시 필요한 정보 포함.)

@property position 목록의 위치를 나타냅니다.

 */
data class AbsenceReasonUpdate(val position: Int) : StableConstants() {

    /**
     * Logs print the label UpdateUIAbsenceReason, not the class name.
     */
    override fun toString(): String =
        "UpdateUIAbsenceReason(" +
                "position=${position}" +
                ")"
}
