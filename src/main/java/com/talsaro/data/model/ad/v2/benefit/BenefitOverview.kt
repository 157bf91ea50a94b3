/*
 * Gson model that reads a benefit overview's title from the JSON key title.
 */
package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

data class BenefitOverview(
    @SerializedName("title")
    var title: String? = null,
) : CommonClass()
