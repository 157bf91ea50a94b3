/*
 * Carries the arguments for the screen that edits a post or a comment as a serializable route
 * object, which navigation can encode and rebuild. Equality and hashing compare each of the nine
 * properties in declaration order.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.Serializable

/**
 * 게시글 / 댓글 수정 라우트
 * */
@Serializable
data class ModifyContents(
    val boardId: Long,
    val categoryId: Long? = null,
    val postId: Long,
    val commentId: Long?,
    val type: ContentsType,
    val title: String? = null,
    val contents: String,
    val pictureList: String,
    val route: String = CommunityDestinationRoute.MODIFY_CONTENTS.route,
) {

    /**
     * Two instances are equal only when all nine properties match. The identity check returns
     * early, and any other type, including null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifyContents) return false

        if (boardId != other.boardId) return false
        if (categoryId != other.categoryId) return false
        if (postId != other.postId) return false
        if (commentId != other.commentId) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (contents != other.contents) return false
        if (pictureList != other.pictureList) return false
        if (route != other.route) return false

        return true
    }

    /**
     * Folds the properties with a multiplier of 31 in the same order equals checks them, so equal
     * objects hash alike. A null categoryId or commentId adds 0.
     */
    override fun hashCode(): Int {
        var result = boardId.hashCode()
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + postId.hashCode()
        result = 31 * result + (commentId?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        // title is nullable; Kotlin's Any?.hashCode() extension returns 0 for null, so no safe
        // call is needed here.
        result = 31 * result + title.hashCode()
        result = 31 * result + contents.hashCode()
        result = 31 * result + pictureList.hashCode()
        result = 31 * result + route.hashCode()
        return result
    }
}
