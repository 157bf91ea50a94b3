package com.zenvitec.buzzad.benefit.core.video.data.dto

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable because the server may omit any of them.
 */
internal data class VideoClickResponse (
    @c_2("postback_url") val postbackUrl: String?,
    @c_2("session_id") val sessionId: String?,
    @c_2("code") val code: Int?,
    @c_2("msg") val message: String?,
)
