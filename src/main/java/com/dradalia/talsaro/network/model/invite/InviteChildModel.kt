/*
 * Holds a child record exchanged with the API, binding each property to its wire key through
 * ApiField; picture defaults to null.
 */
package com.dradalia.talsaro.network.model.invite

import serialization.ApiField
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo

/**
 * Only id is non-nullable, so every other field can arrive missing.
 */
data class InviteChildModel(
    @ApiField("id") var id: Long,
    @ApiField("name") var name: String?,
    @ApiField("gender") var gender: String?,
    @ApiField("date_birth") var dateBirth: String?,
    @ApiField("recipient_key") var recipientKey: String?,
    @ApiField("family_type") var familyType: String?,
    @ApiField("picture") var picture: ImageInfo? = null
) : CommonClass()
