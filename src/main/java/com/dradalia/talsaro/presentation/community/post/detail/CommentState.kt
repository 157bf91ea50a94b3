/*
 * Comment states covering the length checks, sending progress and success, and a restricted user.
 */
package com.dradalia.talsaro.presentation.community.post.detail

enum class CommentState {
    MEET,
    NOT_MEET_MINIMUM_LEN,
    NOT_MEET_MAXIMUM_LEN,
    COMMENT_SENDING,
    COMMENT_SENDING_SUCCESS,
    USER_RESTRICTED
}
