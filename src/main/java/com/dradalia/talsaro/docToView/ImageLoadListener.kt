/*
 * Passes Glide results for one fragment's image to its updateLoadState. A failure shows the retry
 * button and hides the progress bar; success hides both.
 */
package com.dradalia.talsaro.docToView

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(private val fragment: ImageViewFragment) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ) = fragment.run {
        updateLoadState(true, false)
        // Returning false lets Glide carry on with its usual handling, such as showing an error
        // drawable on the target.
        return@run false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ) = fragment.run {
        updateLoadState(false, false)
        return@run false
    }
}
