package com.kakao.adfit.ads.na

import android.graphics.drawable.Drawable
import com.kakao.adfit.view.AdImageView

internal class ImageAdHolder(
    private val view: AdImageView,
    drawable: Drawable?,
    override val width: Int,
    override val height: Int
) : ImageAdContent {

    /**
     * 이미지가 없는 상태로 초기화 한다.
     * @param image 가로, 세로 크기를 가져올 이미지 정보
     */
    constructor(
        view: AdImageView, image: BaseWebFragment.ImageInfo2
    ) : this(view, null, image.width, image.height)

    // drawable 을 변경하면 view 에 표시되는 이미지도 갱신한다.
    override var drawable = drawable
        set(value) {
            // Skipping equal values avoids redundant view refreshes when the same drawable is set
            // again.
            if (field != value) {
                field = value
                view.updateImageAdImage()
            }
        }

}
