/*
 * Holds a Long time value read from the JSON key android.
 */
package com.talsaro.ad.model.config

import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass

data class Time (
@SerializedName("android")
var android: Long
):CommonClass()
