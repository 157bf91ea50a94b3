package com.talsaro.data.model.datacall.call

import com.google.gson.annotations.SerializedName as c_2

data class SendBirdTokenModel
    (
    @c_2("access_token") var accessToken: String?
)
