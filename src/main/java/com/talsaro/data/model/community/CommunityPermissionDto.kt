/*
 * Deserializes one write-permission flag, mapped from the serialized key can_write.
 */
package com.talsaro.data.model.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityPermissionDto(
    @SerialName("can_write")
    val canWrite: Boolean,
)
