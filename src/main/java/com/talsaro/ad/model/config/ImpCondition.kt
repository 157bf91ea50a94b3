/*
 * Pairs a time value, read from JSON key time into the field android, with a scroll range.
 */
package com.talsaro.ad.model.config

import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass

data class ImpCondition (
@SerializedName("time")
var android: Time,
@SerializedName("scroll_range")
var scrollRange: ScrollRange
):CommonClass()
