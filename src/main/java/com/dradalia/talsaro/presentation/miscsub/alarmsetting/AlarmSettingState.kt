/*
 * Shared base type for alarm setting display states, extending StableConstants.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import com.dradalia.talsaro.presentation.core.StableConstants

abstract class AlarmSettingState : StableConstants()
