/*
 * Pairs one push message's uid with its received time, both strings, under Gson keys message_uid
 * and received.
 */
package com.talsaro.data.model.push

import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass

data class PushTrackData(
    @SerializedName("message_uid")
    var messageUid : String,
    @SerializedName("received")
    var receivedTime : String
) : CommonClass()
