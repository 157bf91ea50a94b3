/*
 * Carries the recent day number and a Calendar for the recent rollbook popup.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Calendar

data class ShowLoadRecentRollbookPopup(val recentDay: Int, val calendar: Calendar) : StableConstants()
