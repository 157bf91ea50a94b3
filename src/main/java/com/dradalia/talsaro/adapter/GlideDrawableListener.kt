/*
 * A Glide listener for a PodViewHolder that puts the loaded drawable into the holder's imgView.
 * Both callbacks return false, so Glide still runs its normal target handling for success and
 * failure.
 */
package com.dradalia.talsaro.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideDrawableListener(private val holder: PodViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Sets the image straight on the holder's view before Glide's target gets the same
        // resource.
        holder.binding.imgView.setImageDrawable(resource)
        return false
    }
}
