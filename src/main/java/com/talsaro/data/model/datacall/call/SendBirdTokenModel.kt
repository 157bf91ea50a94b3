/*
 * Reads an access token from the JSON key access_token via Gson.
 */
package com.talsaro.data.model.datacall.call

import com.google.gson.annotations.SerializedName

data class SendBirdTokenModel
    (
    @SerializedName("access_token") var accessToken: String?
)
