/*
 * A success result carrying the edited post's id, optional comment id, title, contents and images.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import community.model.CommunityPictureModel

data class ModifySuccess(
    val postId: Long,
    val commentId: Long?,
    val title: String?,
    val contents: String,
    val attachedImages: List<CommunityPictureModel>?,
) : UploadResult2()
