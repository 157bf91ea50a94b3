package com.talsaro.data.model.emoticon

import json.JsonKey

/**
 * description: 이모티콘 온보딩 정보 response model
 */
data class EmoticonOnboarding(
    @JsonKey("talsaro_b2b_url")
    var talsaroB2bUrl : String? = null,
    @JsonKey("talsaro_b2c_url")
    var talsaroB2cUrl : String? = null
)
