package com.talsaro.ad.model.config

import com.google.gson.annotations.SerializedName as c_2

import com.talsaro.data.model.common.CommonClass

/**
 * Impression conditions: a default set and a separate set for the main banner.
 */
data class AdPreviewConfig (
@c_2("default")
var default: ImpCondition,
@c_2("banner_main")
var bannerMain: ImpCondition
):CommonClass()
