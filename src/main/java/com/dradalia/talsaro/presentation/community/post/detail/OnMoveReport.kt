package com.dradalia.talsaro.presentation.community.post.detail

/**
 * 신고하기 화면 이동
 * @param type 컨텐츠 타입(게시글, 댓글)
 */
internal data class OnMoveReport(val type: String, val id: Long) : PostDetailAction() {

}

/**
 * Opens the report screen; reportableComment defaults to true.
 */
data class OnMoveReport2(
    val type: String,
    val id: Long? = null,
    val reportableComment: Boolean = true,
) : PostDetailSideEffect()
