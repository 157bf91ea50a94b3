/*
 * Carries three nullable strings that Gson binds to the service_key, member_id and member_hash
 * JSON keys.
 */
package com.talsaro.data.model.fenvatro

import com.google.gson.annotations.SerializedName

data class FenvaTroMember(

    @field:SerializedName("service_key")
    var serviceKey: String?,

    @field:SerializedName("member_id")
    var memberId: String?,

    @field:SerializedName("member_hash")
    var memberHash: String?,

    )
