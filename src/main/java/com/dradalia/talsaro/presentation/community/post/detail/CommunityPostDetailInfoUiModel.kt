/*
 * Holds a post's view count, like count and the current like flag.
 */
package com.dradalia.talsaro.presentation.community.post.detail

data class CommunityPostDetailInfoUiModel(
    val views: Int,
    val likes: Int,
    val isLike: Boolean
)
