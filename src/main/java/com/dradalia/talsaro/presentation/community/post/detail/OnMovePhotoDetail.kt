/*
 * Two payloads for opening the photo viewer at a starting index: an action that carries image info
 * and a side effect that carries community picture models.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import com.talsaro.data.model.common.ImageInfo
import java.util.ArrayList
import community.model.CommunityPictureModel

/**
 * 사진 상세 화면 이동
 */
internal data class OnMovePhotoDetail(val position: Int, val imageList: ArrayList<ImageInfo>) :
    PostDetailAction() {

}

data class OnMovePhotoDetail2(
    val position: Int,
    val imageList: List<CommunityPictureModel>,
) : PostDetailSideEffect()
