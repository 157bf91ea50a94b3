/*
 * A Glide listener that records on a VideoViewHolder whether its image loaded. It shows the
 * download icon only after a successful load when isMine is true.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(private val viewHolder: VideoViewHolder,
                        private val isMine: Boolean
) : RequestListener<Drawable> {
    /**
     * Returning false lets Glide carry on with its normal failure handling.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        viewHolder.selected = false
        viewHolder.itemBinding.ivDownload.visibility = View.GONE
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        viewHolder.selected = true
        // selected was just set to true, so the visibility here depends only on isMine.
        viewHolder.itemBinding.ivDownload.visibility = if (viewHolder.selected && isMine) View.VISIBLE else View.GONE
        return false
    }
}
