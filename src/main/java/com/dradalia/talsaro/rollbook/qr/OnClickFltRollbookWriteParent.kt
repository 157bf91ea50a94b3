/*
 * Data holder carrying a nullable child name, a StableConstants subclass.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class OnClickFltRollbookWriteParent(
    val childName: String?,
) : StableConstants()
