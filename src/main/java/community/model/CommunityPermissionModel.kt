/*
 * Holds one write-permission flag, serialized under a fixed serial name that differs from its
 * Kotlin package.
 */
package community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.talsaro.domain.model.community.CommunityPermissionModel")
data class CommunityPermissionModel(
    val canWrite: Boolean
)
