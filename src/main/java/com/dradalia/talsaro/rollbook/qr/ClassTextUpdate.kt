package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 선택한 학습반 텍스트 업데이트(: 선택한 학습반의 이름이 바뀌었을 때 필요한 정보 포함.)

@property text 변경된 학습반의 이름을 나타냅니다.

 */
data class ClassTextUpdate(val text: String) : StableConstants() {

    /**
     * Logs print the label UpdateSelectClassText.
     */
    override fun toString(): String =
        "UpdateSelectClassText(" +
                "text=${text}" +
                ")"
}
