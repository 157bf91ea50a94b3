package com.dradalia.talsaro.presentation.community.post.detail

/**
 * 신고하기를 이미 신고한 경우
 */
internal data class AlreadyReported(val type: String) : PostDetailAction() {

}
