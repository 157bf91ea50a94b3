/*
 * Etiquette popup event carrying the renewal flag and a Calendar, which is mutable even though the
 * class is not.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Calendar

data class ShowEtiquettePopupReselect(val useRenewalEtiquettePopup: Boolean, val scheduleCalendar: Calendar) : StableConstants()
