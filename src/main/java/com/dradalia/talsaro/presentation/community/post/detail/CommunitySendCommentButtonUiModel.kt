/*
 * Holds the comment send button's state and a text length, starting at NOT_MEET_MINIMUM_LEN and 0.
 */
package com.dradalia.talsaro.presentation.community.post.detail

data class CommunitySendCommentButtonUiModel(
    var commentState: CommentState = CommentState.NOT_MEET_MINIMUM_LEN,
    var regexStringLen: Int = 0
)
