package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * The attendance screen's sign row: whether it shows, whether a signature exists, the signer's
 * nickname and whether the user is a parent.
 */
data class UpdateUISignState(
    val isShowLayoutSign: Boolean,
    val isSigned: Boolean,
    val userNickname: String?,
    val amIParent: Boolean
) : StableConstants() {
    override fun toString(): String {
        return "UpdateUISign(isShowLayoutSign=$isShowLayoutSign, isSigned=$isSigned, userNickname=$userNickname, amIParent=$amIParent)"
    }
}
