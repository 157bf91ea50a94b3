package com.dradalia.talsaro.docToView

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class ImageLoadListener(private val fragment: ImageViewFragment) : j4.h_2<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: k4.p_2<Drawable>,
        isFirstResource: Boolean
    ) = fragment.run {
        // Shows the retry button and hides the progress bar.
        updateLoadState(true, false)
        // Returning false lets Glide go on with its usual failure handling.
        return@run false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: k4.p_2<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ) = fragment.run {
        updateLoadState(false, false)
        // Returning false lets Glide set the drawable on the target as usual.
        return@run false
    }
}
