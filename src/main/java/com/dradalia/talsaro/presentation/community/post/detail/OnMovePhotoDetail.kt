package com.dradalia.talsaro.presentation.community.post.detail

import com.talsaro.data.model.common.ImageInfo
import java.util.ArrayList

/**
 * 사진 상세 화면 이동
 */
internal data class OnMovePhotoDetail(val position: Int, val imageList: ArrayList<ImageInfo>) :
    CommunityPostDetailAction() {

}
