/*
 * Glide request listener for a photo thumbnail that hides the holder's loading spinner once an
 * image is ready. Both callbacks return false, so Glide still sets the image or handles the
 * failure itself.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PhotoGlideListener(val holder: PhotoViewHolder2): RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // On failure the spinner is left as it is.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        holder.itemBinding.progressLoading.let {
            it.visibility = View.GONE
        }
        return false // Return false to allow Glide to set the resource into the target
    }
}
