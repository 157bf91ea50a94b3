package com.dradalia.talsaro.presentation.community.post.detail

fun ImageListChangeHandler(
    onImageClick: (OnMovePhotoDetail2) -> Unit
): (Int, List<String>) -> Unit {
    // Adapts a two-argument callback into the single OnMovePhotoDetail2 event so callers need not
    // build it.
    val handler = { index: Int, imageList: List<String> ->
        onImageClick(OnMovePhotoDetail2(index, imageList))
    }
    return handler
}
