package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * The signature area of the unsigned-records screen: whether a signature file exists, the
 * signature image and the signer's nickname.
 */
data class SignImageState(
    val isExistsSigned: Boolean,
    val signImage: ImageInfo?,
    val nickName: String,
) : StableConstants()
