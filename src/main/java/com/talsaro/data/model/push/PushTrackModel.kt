/*
 * Groups push receipt records under one device id, with Gson keys device_id and data; both may be
 * null.
 */
package com.talsaro.data.model.push

import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass

import java.util.ArrayList

data class PushTrackModel(
    @SerializedName("device_id")
    var deviceId : String?,
    @SerializedName("data")
    var data : ArrayList<PushTrackData>?
) : CommonClass()
