package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 서명 상태 업데이트(_: 서명 상태에 대한 업데이트를 위한 정보 포함.)

@property isSigned 서명 여부를 나타냅니다.

 */
data class SignStateUpdate(val isSigned: Boolean) : StableConstants() {

    /**
     * Logs print the label UpdateUISign.
     */
    override fun toString(): String =
        "UpdateUISign(" +
                "isSigned=${isSigned}" +
                ")"
}
