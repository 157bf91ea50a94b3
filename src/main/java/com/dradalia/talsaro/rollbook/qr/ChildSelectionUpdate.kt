package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.child.ChildModel
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 자식 선택 업데이트(: 선택한 아이의 업데이트 시 필요한 정보 포함.)

@property childModel 선택된 아이의 모델 정보 포함.
@property selectedClass 선택한 클래스(반)의 정보.

 */
data class ChildSelectionUpdate(
    val childModel: ChildModel?,
    val selectedClass: Long
) : StableConstants() {

    /**
     * A null childModel prints as "null". Logs print the label UpdateSelectLayoutParent.
     */
    override fun toString(): String =
        "UpdateSelectLayoutParent(" +
                "childModel=${childModel}, " +
                "selectedClass=${selectedClass}" +
                ")"
}
