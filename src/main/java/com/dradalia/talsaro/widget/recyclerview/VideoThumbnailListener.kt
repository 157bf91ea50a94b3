/*
 * Hides the video holder's loading spinner once Glide has a thumbnail. Both callbacks return
 * false, so Glide still sets the drawable or error image on the target itself, and a failed load
 * leaves the spinner as it is.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class VideoThumbnailListener(private val videoViewHolder: VideoViewHolder2) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        videoViewHolder.binding.progressLoading.isVisible = false
        return false
    }
}
