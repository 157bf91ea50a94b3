package com.dradalia.talsaro.presentation.community.post.detail

import community.model.CommunityPictureModel

/**
 * Opens the photo viewer at position, an index into imageList.
 */
data class OnMovePhotoDetail(
    val position: Int,
    val imageList: List<CommunityPictureModel>,
) : PostDetailSideEffect()
