/*
 * Carries, as one event, the isAllowedToUseFakeAbsent flag, the current status key, the parent
 * flag and the original status text. None of the four may be null.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateUiAllowAbsent(
    val isAllowedToUseFakeAbsent: Boolean,
    val currentStatusKey: Int,
    val amIParent: Boolean,
    val originStatus: String
) :
    StableConstants() {
    override fun toString(): String {
        return "UpdateUIAllowAbsent(isAllowedToUseFakeAbsent=$isAllowedToUseFakeAbsent, currentStatusKey=$currentStatusKey, amIParent=$amIParent, originStatus=$originStatus)"
    }
}
