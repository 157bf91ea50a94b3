package com.dradalia.talsaro.presentation.community.post.detail

/**
 * Returns to the community home; isDelete tells whether the post was deleted.
 */
data class OnMoveToHomeScreen(
    val isDelete: Boolean,
) : PostDetailSideEffect()
