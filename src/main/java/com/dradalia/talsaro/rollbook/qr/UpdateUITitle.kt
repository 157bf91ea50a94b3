/*
 * Data holder with two flags, one for modify mode and one for write mode.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateUITitle(
    val isModeModify: Boolean,
    val isModeWrite: Boolean,
) : StableConstants()
