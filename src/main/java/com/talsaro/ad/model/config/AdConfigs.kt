/*
 * Holds the photo_detail list of ad config sets, which may be null.
 */
package com.talsaro.ad.model.config

import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass

data class AdConfigs (
@SerializedName("photo_detail")
var photoDetail: ArrayList<PhotoDetailAdConfigSet>?
):CommonClass()
