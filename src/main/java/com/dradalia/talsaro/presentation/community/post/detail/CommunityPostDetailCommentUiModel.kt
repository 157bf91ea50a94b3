package com.dradalia.talsaro.presentation.community.post.detail

import com.dradalia.talsaro.presentation.community.ui.CommunityProfileUiModel

/**
 * 커뮤니티 상세 화면 댓글 UI 모델
 */
data class CommunityPostDetailCommentUiModel(
    val commentId: Long,
    val commentWriter: CommunityProfileUiModel,
    val commentWriteTime: String,
    val commentBody: String,
    val modifiable: Boolean,
    val reportable: Boolean,
    val isHidden: Boolean,
    val isDelete: Boolean = false,
    val isLike: Boolean,
    val likes: Int
)
