/*
 * A side-effect event whose only value is the current comment text.
 */
package com.dradalia.talsaro.presentation.community.post.detail

data class OnValueChangedComment(
    val comment: String,
) : PostDetailSideEffect()
