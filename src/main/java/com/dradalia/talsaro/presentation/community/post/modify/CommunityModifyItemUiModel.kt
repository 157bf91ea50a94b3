/*
 * Holds the fields of a post or comment under edit in a kotlinx-serializable class, where isPost
 * tells the two apart and commentId and title default to null.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import community.model.CommunityPictureModel
import kotlinx.serialization.Serializable

@Serializable
data class CommunityModifyItemUiModel(
    val isPost: Boolean,
    val postId: Long,
    val commentId:Long? = null,
    val title: String? = null,
    val contents: String,
    val pictures: List<CommunityPictureModel>?
)
