/*
 * Groups the post-detail ErrorState values: none, load failures, and an already-deleted post or
 * comment.
 */
package com.dradalia.talsaro.presentation.community.post.detail

interface CommunityPostDetailContract {

    enum class ErrorState {
        NONE,
        POST_DETAIL_LOAD_ERROR,
        POST_DETAIL_LOAD_ERROR_ALREADY_DELETED,
        COMMENT_DELETE_ERROR_ALREADY_DELETED
    }
}
