package com.dradalia.talsaro.datacall.consultation

import com.talsaro.data.model.datacall.ConsultationSettingInfo
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * UI value that wraps a non-null ConsultationSettingInfo and extends StableConstants.
 */
data class UiUpdateConsultationInfo(val data: ConsultationSettingInfo) : StableConstants()
