/*
 * Decodes the photo at path on the IO dispatcher, limited to the screen's pixel area, then shows
 * it in the gallery's full-image view and hides its loading indicator. The view updates run in the
 * launching context, so the block must be started on the main thread.
 */
package com.dradalia.talsaro

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.BitmapDecoder
import util.ScreenInfo

internal class LoadFullPhotoTask(private val path: String, private val activity: GallerySelectActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The area cap is width times height; for example, a 1080×1920 screen gives 2,073,600
        // pixels.
        val bitmap = withContext(Dispatchers.IO) {
            BitmapDecoder.decode_maxArea(
                path,
                ScreenInfo.mScreenWidth * ScreenInfo.mScreenHeight,
                true
            )
        }
        // If decoding returns null, the loading indicator stays visible and the current image is
        // kept.
        if (bitmap != null) {
            activity.getBinding().fullImageView.clearAnimation()
            activity.getBinding().fullImageView.setImageBitmap(bitmap)
            activity.getBinding().prgLoadingFullImage.visibility = View.INVISIBLE
        }
    }
}
