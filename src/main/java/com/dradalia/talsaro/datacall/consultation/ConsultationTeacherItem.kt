package com.dradalia.talsaro.datacall.consultation

import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel.ConsultationTeacherItem.ViewType

/**
 * The meaning of data depends on viewType; it defaults to null.
 */
data class ConsultationTeacherItem(
    val viewType : ViewType,
    val data : Any? = null
)
