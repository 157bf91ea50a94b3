/*
 * Binds an ad image to an ImageView and sets an ad-info content description. A cached bitmap is
 * shown at once. Otherwise the fallback resource is shown, and the bitmap is loaded in a coroutine
 * on the main dispatcher. The result, or the placeholder if loading fails, is applied only while
 * isBound() returns true. When the bitmap's aspect ratio matches the image info, it is drawn with
 * its intrinsic size fixed to the info's dp size.
 */
package com.kakao.adfit.ads.na

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.kakao.adfit.ads.R
import com.kakao.adfit.view.AdViewBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

internal class ScaledImageBinder(
    private val imageView: ImageView,
    // bitmap 이 없을 경우에는 여기의 url 로 호출한다.
    imageInfo: BaseWebFragment.ImageInfo2?,
    // image 를 가져오기 전에 화면에 표시할 이미지 리소스.
    fallbackResId: Int,
    // 이미지를 가져오지 못했을 때 표시할 drawable 리소스.
    private val placeholderResId: Int,
    imageContainer: ImageLoader2,
) : AdViewBinder() {

    /**
     * These hold the image info's size in dp. They are 0 when there is no info, which turns off
     * sizing in showBitmap.
     */
    private val imageWidth: Int
    private val imageHeight: Int

    init {
        imageView.contentDescription =
            imageView.resources.getString(R.string.adfit_ad_info_description)

        if (imageInfo != null) {
            imageWidth = imageInfo.width
            imageHeight = imageInfo.height

            val bitmap = imageContainer.getCachedBitmap(imageInfo.url)
            if (bitmap != null) {
                showBitmap(bitmap)
            } else {
                // Both 0 and -1 mean no fallback, so the view is cleared.
                if ((fallbackResId == 0) || (fallbackResId == -1)) {
                    imageView.setImageDrawable(null)
                } else {
                    imageView.setImageResource(fallbackResId)
                }
                // The scope has its own SupervisorJob and onUnbind cancels nothing, so the load
                // runs to completion even after unbind.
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
            imageWidth = 0
            imageHeight = 0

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
        // Only 0 counts as no placeholder. In that case a failed load leaves the fallback image in
        // place.
        if (placeholderResId != 0) {
            imageView.setImageResource(placeholderResId)
        }
    }

    /**
     * bitmap 을 화면에 표시합니다.
     * 이미지 정보의 가로/세로 비율이 bitmap 과 같으면 그 크기(dp)로 표시합니다.
     */
    private fun showBitmap(bitmap: Bitmap) {
        // The ratios are compared as exact floats. For example, info 300x150 gives 2.0 and a
        // 600x300 bitmap also gives 2.0, so at density 2.0 the view size is 600x300 px. A 601x300
        // bitmap does not match and falls back to setImageBitmap.
        if ((imageWidth > 0) && (imageHeight > 0) &&
            (imageWidth.toFloat() / imageHeight == bitmap.width.toFloat() / bitmap.height)) {

            val displayMetrics = imageView.context.resources.displayMetrics
            val viewWidth = (imageWidth * displayMetrics.density).roundToInt()
            val viewHeight = (imageHeight * displayMetrics.density).roundToInt()

            imageView.setImageDrawable(SizedBitmapDrawable(
                bitmap, viewWidth, viewHeight, imageView.resources))
        } else {
            imageView.setImageBitmap(bitmap)
        }
    }

    override fun onUnbind() {
        // 특별히 처리할 내용이 없다.
    }

    // intrinsic 크기를 지정한 크기로 고정하는 drawable.
    private class SizedBitmapDrawable(
        bitmap: Bitmap,
        private val width: Int,
        private val height: Int,
        resources: Resources,
    ) : BitmapDrawable(resources, bitmap) {

        /**
         * Reporting the fixed pixel size makes the ImageView measure the drawable by the info size
         * rather than the bitmap's own size.
         */
        override fun getIntrinsicWidth() = width

        override fun getIntrinsicHeight() = height
    }

}
