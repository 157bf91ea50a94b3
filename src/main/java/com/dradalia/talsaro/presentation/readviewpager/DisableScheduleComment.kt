/*
 * Bundles three Boolean flags into one StableConstants value; instances are equal only when all
 * three match.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

data class DisableScheduleComment(
    val isParent: Boolean,
    val isEtiquetteTime: Boolean,
    val useRenewalEtiquettePopup: Boolean
) : StableConstants()
