package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Sealed, so every alarm-setting state is declared in this package.
 */
sealed class AlarmSettingBase : StableConstants()
