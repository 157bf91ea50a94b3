package com.talsaro.ad.model.config

import com.google.gson.annotations.SerializedName as c_2

import com.talsaro.data.model.common.CommonClass

/**
 * The Kotlin name android maps to the JSON key "time", not "android".
 */
data class ImpCondition (
@c_2("time")
var android: Time,
@c_2("scroll_range")
var scrollRange: ScrollRange
):CommonClass()
