package com.dradalia.talsaro.presentation.community.post.detail

/**
 * Colors are Int values, such as packed ARGB or resource ids. Nothing in this type says which.
 */
data class CommunityPostDetailBadgeUiModel(
    val badgeName: String, // text
    val badgeTextColor: Int, // text color
    val badgeBackgroundColor: Int, // background color
)
