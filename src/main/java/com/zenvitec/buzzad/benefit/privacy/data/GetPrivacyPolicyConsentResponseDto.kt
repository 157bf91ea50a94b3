/*
 * Carries the consent flag that Gson reads from the consent-status reply.
 */
package com.zenvitec.buzzad.benefit.privacy.data

import com.google.gson.annotations.SerializedName

internal data class GetPrivacyPolicyConsentResponseDto(
    @SerializedName("consented") val consented: Boolean,
)
