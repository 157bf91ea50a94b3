/*
 * StableConstants event holding only the flag that selects the renewal etiquette popup.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowEtiquettePopupParent(val useRenewalEtiquettePopup: Boolean) : StableConstants()
