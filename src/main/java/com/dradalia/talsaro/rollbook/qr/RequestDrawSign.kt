/*
 * Data holder with an already-signed flag and a nullable file path.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class RequestDrawSign(
    val isExistSigned: Boolean,
    val absolutePath: String?,
) : StableConstants(){}
