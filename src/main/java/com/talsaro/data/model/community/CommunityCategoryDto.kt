/*
 * Maps one community category from snake_case JSON to Kotlin properties, reading the nested
 * permissions object into permission.
 */
package com.talsaro.data.model.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails when any of these keys is missing from the
 * JSON.
 */
@Serializable
data class CommunityCategoryDto(
    @SerialName("category_id") val categoryId: Long,
    @SerialName("title") val title: String,
    @SerialName("board_id") val boardId: Long,
    @SerialName("is_select") val isSelect: Boolean,
    @SerialName("is_sorting") val isSorting: Boolean,
    @SerialName("sort_order") val sortOrder: Int,
    @SerialName("permissions") val permission: CommunityPermissionDto,
) {
    companion object
}
