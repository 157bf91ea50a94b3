package com.talsaro.data.model.datacall.call

import B9.c_2

data class SendBirdTokenModel
    (
    @c_2("access_token") var accessToken: String?
)
