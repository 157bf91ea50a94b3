package com.talsaro.data.model.push

import com.google.gson.annotations.SerializedName as c_2

import com.talsaro.data.model.common.CommonClass

import java.util.ArrayList

/**
 * Both fields nullable, so a model may carry no device or entries.
 */
data class PushTrackModel(
    @c_2("device_id")
    var deviceId : String?,
    @c_2("data")
    var data : ArrayList<PushTrackData>?
) : CommonClass()
