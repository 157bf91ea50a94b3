/*
 * Immutable UI snapshot of one community post. Only postId is required; every other field defaults
 * to an empty string, null or false.
 */
package com.dradalia.talsaro.presentation.community.home

import community.model.CommunityCategoryModel
import community.model.CommunityPictureModel

data class CommunityUpdatePostUiModel(
    val postId: Long,
    val title: String = "",
    val body: String = "",
    val category: CommunityCategoryModel? = null,
    val thumbnail: String = "",
    val imageCount: Int? = null,
    val pictureList: List<CommunityPictureModel>? = null,
    val badge: String = "",
    val likes: Int? = null,
    val isLike: Boolean? = null,
    val comments: Int? = null,
    val views: Int? = null,
    val postWriteTime: String? = null,
    val isRead: Boolean = false,
    val isDelete: Boolean = false,
    val pinOrder: Int? = null,
    val pinnedBadgeText: String? = null,
) {
    /**
     * Any non-null pinOrder, including 0, makes the post a notice. Setting pinOrder to null turns
     * it back into a regular post.
     */
    val isNotice: Boolean
        get() = pinOrder != null
}
