/*
 * Describes one board category with its selection and sorting flags, sort order and permission,
 * serialized with kotlinx.serialization.
 */
package community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName keeps the serialized type name fixed even if the class moves or is renamed.
 */
@Serializable
@SerialName("com.talsaro.domain.model.community.CommunityCategoryModel")
data class CommunityCategoryModel(
    val id: Long,
    val title: String,
    val boardId: Long,
    val isSelect: Boolean,
    val isSorting: Boolean,
    val sortOrder: Int,
    val permission: CommunityPermissionModel,
)
