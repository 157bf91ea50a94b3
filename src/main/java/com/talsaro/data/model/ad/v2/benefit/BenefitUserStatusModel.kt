package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The key is required here, since the field has no default.
 */
data class BenefitUserStatusModel(
    @JsonKey("benefit_tab_today_dau") var benefitTabTodayDau: Long,
)
