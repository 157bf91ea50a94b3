/*
 * A PostDetailSideEffect that carries one comment's UI model in comment.
 */
package com.dradalia.talsaro.presentation.community.post.detail

data class OnClickDeleteComment(val comment: CommunityPostDetailCommentUiModel) : PostDetailSideEffect()
