package com.talsaro.data.model.emoticon

import com.google.gson.annotations.SerializedName

/**
 * description: 이모티콘 온보딩 정보 response model
 */
data class EmoticonOnboarding(
    @SerializedName("talsaro_b2b_url")
    var talsaroB2bUrl : String? = null,
    @SerializedName("talsaro_b2c_url")
    var talsaroB2cUrl : String? = null
)
