/*
 * A PostDetailSideEffect that carries one comment's UI model in item.
 */
package com.dradalia.talsaro.presentation.community.post.detail

data class OnClickCommentLike(val item: CommunityPostDetailCommentUiModel) : PostDetailSideEffect()
