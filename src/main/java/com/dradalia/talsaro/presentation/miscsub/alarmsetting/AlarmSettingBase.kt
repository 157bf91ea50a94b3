package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Base of the alarm-setting screen states (AlarmSettingIdle, Loading, Empty, Error: Java singletons
 * in this package), so it is abstract rather than sealed.
 */
abstract class AlarmSettingBase : StableConstants()
