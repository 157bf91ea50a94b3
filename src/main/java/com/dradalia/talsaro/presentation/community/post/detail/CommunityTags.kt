package com.dradalia.talsaro.presentation.community.post.detail

/** Semantics tags (content description and test tag) of the post detail's comment menu items. */
object CommunityTags {
    const val MODIFY_COMMENT_BUTTON = "modify_comment_button"
    const val DELETE_COMMENT_BUTTON = "delete_comment_button"
}
