/*
 * Preview impression conditions: one under the default key and one under banner_main.
 */
package com.talsaro.ad.model.config

import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass

data class AdPreviewConfig (
@SerializedName("default")
var default: ImpCondition,
@SerializedName("banner_main")
var bannerMain: ImpCondition
):CommonClass()
