package com.dradalia.talsaro.presentation.community.post.detail

import com.dradalia.talsaro.presentation.community.navigation.ContentsType
import community.model.CommunityPictureModel

/**
 * 수정하기 화면 이동
 * @param type 컨텐츠 타입(게시글, 댓글)
 * @param categoryId 카테고리 id
 * @param postId 커뮤니티 게시글 pk
 * @param commentId 커뮤니티 댓글 pk
 * @param title 게시글 제목
 * @param contents 게시글, 댓글 내용
 * @param pictureList 첨부한 사진 리스트
 */
internal data class OnMoveModify(
    val type: ContentsType,
    val categoryId: Long?,
    val postId: Long,
    val commentId: Long?,
    val title: String? = null,
    val contents: String,
    val pictureList: List<CommunityPictureModel>
) : PostDetailAction()

/**
 * Opens the editor; restriction fields travel along so the editor can block posting while
 * restricted.
 */
data class OnMoveModify2(
    val type: ContentsType,
    val contentsId: Long? = null,
    val title: String? = null,
    val contents: String,
    val isRestricted: Boolean,
    val restrictUntil: String,
) : PostDetailSideEffect()
