package com.talsaro.ad.model.config

import com.google.gson.annotations.SerializedName as c_2

import com.talsaro.data.model.common.CommonClass

/**
 * Separate counts for backflow and swipe, both taken from the config.
 */
data class SlotImpressions (
@c_2("backflow")
var backflow: Long,
@c_2("swipe")
var swipe: Long
):CommonClass()
