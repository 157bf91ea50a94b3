package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * The attendance screen's status row: the selected status key, whether the user is a parent and
 * whether the record is read-only.
 */
data class UpdateUIStatusState(
    val currentStatusKey: Int,
    val amIParent: Boolean,
    val isReadOnly: Boolean
) : StableConstants() {
    override fun toString(): String {
        return "UpdateUIStatus(currentStatusKey=$currentStatusKey, amIParent=$amIParent, isReadOnly=$isReadOnly)"
    }
}
