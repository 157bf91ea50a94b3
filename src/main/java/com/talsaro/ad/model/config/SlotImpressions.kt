/*
 * Holds Long values for the backflow and swipe keys of slot impressions.
 */
package com.talsaro.ad.model.config

import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass

data class SlotImpressions (
@SerializedName("backflow")
var backflow: Long,
@SerializedName("swipe")
var swipe: Long
):CommonClass()
