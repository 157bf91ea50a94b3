package com.dradalia.talsaro.datacall.consultation

import com.talsaro.data.enums.DayType
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * UI value that carries one DayType and extends StableConstants.
 */
data class SelectDayUi(val type: DayType): StableConstants()
