package com.talsaro.ad.model.config

import com.google.gson.annotations.SerializedName as c_2

import com.talsaro.data.model.common.CommonClass

/**
 * Top-level config: per-screen slot settings plus preview impression conditions.
 */
data class AdConfig (
@c_2("ad_configs")
var adConfigs: AdConfigs,
@c_2("ad_preview_config")
var adPreviewConfig: AdPreviewConfig
):CommonClass()
