package com.talsaro.ad.model.config

import com.google.gson.annotations.SerializedName as c_2

import com.talsaro.data.model.common.CommonClass

/**
 * Holds only the Android time value, read from the JSON key "android".
 */
data class Time (
@c_2("android")
var android: Long
):CommonClass()
