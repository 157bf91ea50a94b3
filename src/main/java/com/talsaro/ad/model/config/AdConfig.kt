/*
 * Root ad configuration read by Gson, pairing placement config sets with preview impression
 * conditions.
 */
package com.talsaro.ad.model.config

import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass

data class AdConfig (
@SerializedName("ad_configs")
var adConfigs: AdConfigs,
@SerializedName("ad_preview_config")
var adPreviewConfig: AdPreviewConfig
):CommonClass()
