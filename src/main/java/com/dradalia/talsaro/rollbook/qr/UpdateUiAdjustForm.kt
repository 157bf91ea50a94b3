/*
 * Bundles what one adjustment-form refresh needs, from state and reason through memo and signature
 * to approval details, into one event. Only stateReason and isParent are non-null, and the text
 * label reads UpdateUIAdjustForm.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Date

data class UpdateUiAdjustForm(
    val state: String?,
    val stateReason: Int,
    val estimateTime: String?,
    val memo: String?,
    val signatureName: String?,
    val sign: ImageInfo?,
    val approvedName: String?,
    val approvedDate: Date?,
    val isParent: Boolean
) : StableConstants() {
    override fun toString(): String {
        return "UpdateUIAdjustForm(state=$state, stateReason=$stateReason, estimateTime=$estimateTime, memo=$memo, signatureName=$signatureName, sign=$sign, approvedName=$approvedName, approvedDate=$approvedDate, isParent=$isParent)"
    }
}
