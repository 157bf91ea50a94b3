package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * The attendance screen's notice message: bulk change, whether a signature exists and whether the
 * user is a parent.
 */
data class UpdateUINoticeState(
    val isAllChange: Boolean,
    val isSignExist: Boolean,
    val amIParent: Boolean
) : StableConstants() {
    override fun toString(): String {
        return "UpdateUINotice(isAllChange=$isAllChange, isSignExist=$isSignExist, amIParent=$amIParent)"
    }
}
