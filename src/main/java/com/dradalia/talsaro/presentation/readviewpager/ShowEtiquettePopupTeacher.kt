/*
 * Teacher counterpart of the parent event, holding only the renewal popup flag.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowEtiquettePopupTeacher(val useRenewalEtiquettePopup: Boolean) : StableConstants()
