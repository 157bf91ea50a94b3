/*
 * Holds the Long count that Gson reads from the JSON key benefit_tab_today_dau.
 */
package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName

data class BenefitUserStatusModel(
    @SerializedName("benefit_tab_today_dau") var benefitTabTodayDau: Long,
)
