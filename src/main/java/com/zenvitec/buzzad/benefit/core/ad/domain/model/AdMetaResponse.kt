package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName as JsonKey

internal data class AdMetaResponse(
    @JsonKey("message") val message: String,
    @JsonKey("code") val code: Int,
    @JsonKey("result") val result: AdMetaResult?
) {
    /**
     * Numeric values that are compared with the response code.
     */
    enum class ERROR_CODE(val value: Int) {
        ERROR_CODE_GOOGLE_AGE_POLICY(1001),
        ERROR_CODE_ABUSE_USER(1002),
        ERROR_CODE_UNIT_ERROR(1003)
    }
}
