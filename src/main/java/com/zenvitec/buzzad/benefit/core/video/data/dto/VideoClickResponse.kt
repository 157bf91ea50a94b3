/*
 * Gson model of the Covi click reply; every field is nullable, so absent JSON keys arrive as null.
 */
package com.zenvitec.buzzad.benefit.core.video.data.dto

import com.google.gson.annotations.SerializedName

internal data class VideoClickResponse (
    @SerializedName("postback_url") val postbackUrl: String?,
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("msg") val message: String?,
)
