package com.dradalia.talsaro.widget.ads

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.channels.ProducerScope
import logging.LazyLogFacade

/**
 * The popup background image's load: a loaded image goes into the dialog's image flow, a failure
 * to the dialog's error view; Glide still sets the image itself.
 */
internal class ImageLoadRequestListener(
    private val dialog: MainAdPopupDialog,
    private val scope: ProducerScope<Bitmap>
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        LazyLogFacade.w(MainAdPopupDialog.TAG) { "[popup][main] onLoadFailed:${dialog.popupModel.landingPopupBackgroundImage}, ${e?.message}" }
        dialog.failureInfo = e
        dialog.onFailed(e)
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        LazyLogFacade.d(MainAdPopupDialog.TAG) { "[popup][main] onResourceReady:${dialog.popupModel.landingPopupBackgroundImage}" }
        scope.trySend(resource.toBitmap())
        return false
    }
}
