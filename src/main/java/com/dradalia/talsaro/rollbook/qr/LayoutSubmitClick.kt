package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Calendar

/**
 * 레이아웃 제출 클릭 (: 제출 버튼 클릭 시 필요한 정보 포함.)

@property calendar 달력 정보
@property selectedClass 선택한 클래스를 나타냅니다.

 */
data class LayoutSubmitClick(
    val calendar: Calendar,
    val selectedClass: Long
) : StableConstants() {

    /**
     * Logs print the label OnClickLayoutSubmit, not the class name.
     */
    override fun toString(): String =
        "OnClickLayoutSubmit(calendar=${calendar}, " +
                "selectedClass=${selectedClass}" +
                ")"
}
