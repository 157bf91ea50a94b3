package com.dradalia.talsaro.presentation.community.post.detail

import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel

/**
 * 홈화면으로 이동
 * @param communityPostItemChangeModel 커뮤니티 게시글 아이템 변경시 필요한 데이터
 * @param updateCategoryId 수정된 카테고리 id
 */
data class OnMoveToHomeScreen(
    val communityPostItemChangeModel: CommunityPostItemChangeModel?,
    val updateCategoryId: Long?
) : PostDetailAction()

/**
 * Returns to the community home; isDelete tells whether the post was deleted.
 */
data class OnMoveToHomeScreen2(
    val isDelete: Boolean,
) : PostDetailSideEffect()
