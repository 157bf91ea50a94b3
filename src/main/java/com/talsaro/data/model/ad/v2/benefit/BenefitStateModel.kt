/*
 * Carries a nullable state string, left null when the JSON omits state.
 */
package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

data class BenefitStateModel (
    @SerializedName("state") var state: String? = null
): CommonClass()
