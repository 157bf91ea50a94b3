package com.talsaro.data.model.fenvatro

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All three fields are nullable, so absent JSON keys leave them null rather than failing.
 */
data class FenvaTroMember(

    @field:JsonKey("service_key")
    var serviceKey: String?,

    @field:JsonKey("member_id")
    var memberId: String?,

    @field:JsonKey("member_hash")
    var memberHash: String?,

    )
