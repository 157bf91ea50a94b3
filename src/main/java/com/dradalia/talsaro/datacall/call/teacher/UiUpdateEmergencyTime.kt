/*
 * Wraps one ConsultationSettingInfo as a value typed as StableConstants.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.talsaro.data.model.datacall.ConsultationSettingInfo
import com.dradalia.talsaro.presentation.core.StableConstants

data class UiUpdateEmergencyTime(val data: ConsultationSettingInfo) : StableConstants()
