/*
 * Generic wrapper whose "ads" JSON list is parsed into elements of type T.
 */
package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass

import java.util.ArrayList

data class AdsModel<T>(
        @field:SerializedName("ads")
        var ads: ArrayList<T>? = null
): CommonClass()
