package com.kakao.adfit.ads.na

import android.graphics.Bitmap
import android.widget.ImageView
import com.kakao.adfit.view.AdViewBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class ImageBinder(
    private val imageView: ImageView,
    // bitmap 이 없을 경우에는 여기의 url 로 호출한다.
    imageInfo: BaseWebFragment.ImageInfo2?,
    // image 를 가져오기 전에 화면에 표시할 이미지 리소스.
    fallbackResId: Int,
    // 이미지를 가져오지 못했을 때 표시할 drawable 리소스.
    private val placeholderResId: Int,
    imageContainer: ImageLoader2,
    ) : AdViewBinder() {


    init {
        // A cached bitmap is shown at once with no coroutine launched; only a cache miss triggers
        // an async load.
        if (imageInfo != null) {
            val bitmap = imageContainer.getCachedBitmap(imageInfo.url)
            if (bitmap != null) {
                showBitmap(bitmap)
            } else {
                if ((fallbackResId == 0) || (fallbackResId == -1)) {
                    imageView.setImageDrawable(null)
                } else {
                    imageView.setImageResource(fallbackResId)
                }
                // Main.immediate keeps view updates on the main thread; the launched job outlives
                // unbind, hence the isBound check below.
                CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
                    val bitmap2 = imageContainer.loadBitmap(imageInfo.url)
                    if (isBound()) {
                        if (bitmap2 == null) {
                            showPlaceholder()
                        } else {
                            showBitmap(bitmap2)
                        }
                    }
                }
            }
        } else {
            if ((fallbackResId == 0) || (fallbackResId == -1)) {
                imageView.setImageDrawable(null)
            } else {
                imageView.setImageResource(fallbackResId)
            }
        }
    }

    /**
     * 이미지를 가져오지 못했을 때 화면에 placeholder 를 표시합니다.
     * 없다면(0) 아무것도 하지 않습니다.
     */
    private fun showPlaceholder() {
        // Zero means no placeholder, so a failed load leaves the fallback image (or empty view) as
        // it was.
        if (placeholderResId != 0) {
            imageView.setImageResource(placeholderResId)
        }
    }

    /**
     * bitmap 을 화면에 표시합니다.
     */
    private fun showBitmap(bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
    }

    override fun onUnbind() {
        // 특별히 처리할 내용이 없다.
    }


}
