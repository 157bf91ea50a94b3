/*
 * Builds a two-argument callback that packs an image index and the image list into an
 * OnMovePhotoDetail2 and passes it to onImageClick.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import community.model.CommunityPictureModel

fun ImageListChangeHandler(
    onImageClick: (OnMovePhotoDetail2) -> Unit
): (Int, List<CommunityPictureModel>) -> Unit {
    val handler = { index: Int, imageList: List<CommunityPictureModel> ->
        onImageClick(OnMovePhotoDetail2(index, imageList))
    }
    return handler
}
