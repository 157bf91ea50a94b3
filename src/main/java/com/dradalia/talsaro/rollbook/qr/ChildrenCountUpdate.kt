package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Calendar

/**
 * 아이들 수 업데이트(: 아이들의 수가 바뀌었을 때 필요한 정보 포함.)

@property calendar 달력 정보
@property childrenCount 아이들의 수를 나타냅니다.

 */
data class ChildrenCountUpdate(
    val calendar: Calendar,
    val childrenCount: Int
) : StableConstants() {

    /**
     * Logs print the label UpdateUICount.
     */
    override fun toString(): String =
        "UpdateUICount(" +
                "calendar=${calendar}, " +
                "childrenCount=${childrenCount}" +
                ")"
}
