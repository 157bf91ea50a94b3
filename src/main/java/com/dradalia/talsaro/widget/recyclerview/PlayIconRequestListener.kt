/*
 * A Glide listener that reveals a VideoViewHolder2's play icon once its image is ready. A failed
 * load leaves the icon unchanged.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PlayIconRequestListener(private val holder: VideoViewHolder2) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide carry on with its normal error handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.binding.ivPlay.visibility = View.VISIBLE
        // Returning false lets Glide still set the loaded drawable on the target.
        return false
    }
}
