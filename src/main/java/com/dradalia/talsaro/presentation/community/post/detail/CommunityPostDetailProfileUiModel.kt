/*
 * Pairs a post writer's profile model with the write-time text shown beside it.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import com.dradalia.talsaro.presentation.community.ui.CommunityProfileUiModel

data class CommunityPostDetailProfileUiModel (
    val postWriter: CommunityProfileUiModel,
    val postWriteTime: String
)
