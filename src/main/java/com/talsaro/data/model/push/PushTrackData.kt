package com.talsaro.data.model.push

import com.google.gson.annotations.SerializedName as c_2

import com.talsaro.data.model.common.CommonClass

/**
 * One tracked push message; the annotation gives each field's serialized key.
 */
data class PushTrackData(
    @c_2("message_uid")
    var messageUid : String,
    @c_2("received")
    var receivedTime : String
) : CommonClass()
