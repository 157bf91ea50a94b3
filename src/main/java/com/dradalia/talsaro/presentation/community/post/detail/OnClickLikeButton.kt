/*
 * Data-free side effect the header's like count sends on each click.
 */
package com.dradalia.talsaro.presentation.community.post.detail

internal data object OnClickLikeButton : PostDetailSideEffect()
