/*
 * Wraps a possibly null emergency contact as a StableConstants UI value.
 */
package com.dradalia.talsaro.datacall.consultation

import com.talsaro.data.model.datacall.ConsultationSettingInfo
import com.dradalia.talsaro.presentation.core.StableConstants

data class EmergencyContactUi(val data: ConsultationSettingInfo.EmergencyContact?) : StableConstants()
