package com.zenvitec.buzzad.benefit.privacy.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Decoded from the JSON field "consented"; the remote source reports it as its success value.
 */
internal data class GetPrivacyPolicyConsentResponseDto(
    @JsonKey("consented") val consented: Boolean,
)
