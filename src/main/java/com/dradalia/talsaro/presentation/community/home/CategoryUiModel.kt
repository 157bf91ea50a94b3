package com.dradalia.talsaro.presentation.community.home

import community.model.CommunityPermissionModel

/**
 * Groups the chosen category id (nullable), order visibility, popular selection and the permission
 * model.
 */
data class CategoryUiModel(
    val categoryId: Long?,
    val visibleOrder: Boolean,
    val isPopularSelected: Boolean,
    val permissionModel: CommunityPermissionModel,
)
