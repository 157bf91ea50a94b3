package com.dradalia.talsaro.presentation.community

import community.model.CommunityPictureModel
import java.io.Serializable

/**
 * Holds the changed state of one community post. Counters are null when not supplied, and the
 * flags default to false. The class is Serializable, so it can be passed in an Intent or a Bundle.
 */
data class CommunityPostItemChangeModel(
    val postId: Long,
    val title: String,
    val body: String,
    val thumbnail: String,
    val pictureList: MutableList<CommunityPictureModel>,
    val imageCount: Int? = null,
    val likes: Int? = null,
    val isLike: Boolean = false,
    val comments: Int? = null,
    val views: Int? = null,
    val isRead: Boolean = false,
    val isDelete: Boolean = false
) : Serializable
