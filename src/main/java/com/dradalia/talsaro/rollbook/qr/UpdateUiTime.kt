/*
 * An immutable holder of three time-UI flags. Data-class equality compares all three, and toString
 * is overridden with a fixed format.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateUiTime(val isParentConfirmMarkCondition: Boolean, val isReadOnly: Boolean, val isAllowedToChangeInAndOutTime: Boolean) : StableConstants() {
    override fun toString(): String {
        return "UpdateUITime(isParentConfirmMarkCondition=$isParentConfirmMarkCondition, isReadOnly=$isReadOnly, isAllowedToChangeInAndOutTime=$isAllowedToChangeInAndOutTime)"
    }
}
