/*
 * Implements ImageLoader with Glide. Every method starts its request from Glide.with(imageView),
 * so the load follows the lifecycle of the view's host. Each request picks a model, either a URL
 * string or a drawable resource id, adds optional scaling, error, placeholder or rounded-corner
 * settings, and delivers the result into that view. Only the Callback variant of loadImage reports
 * the outcome. The GIF method uses a custom target so it can control looping.
 */
package com.zenvitec.booster.internal.library.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.zenvitec.booster.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

class GlideImageLoader: ImageLoader {
    override fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView)
                .load(url)
                .centerCrop()
                .into(imageView)
    }

    /**
     * No scaling option is chained here, so Glide applies one that matches the view's scaleType.
     */
    override fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, url: String?) {
        Glide.with(imageView)
                .load(url)
                .into(imageView)
    }

    override fun loadImageToFit(imageView: ImageView, url: String?) {
        Glide.with(imageView)
                .load(url)
                .fitCenter()
                .error(R.drawable.bst_ic_error_3x)
                .into(imageView)
    }

    override fun loadImageWithErrorImage(imageView: ImageView, url: String?, errorImageRes: Int) {
        Glide.with(imageView)
                .load(url)
                .centerCrop()
                .placeholder(errorImageRes)
                .into(imageView)
    }

    override fun loadImageWithRoundCorner(imageView: ImageView, url: String?, cornerRadius: Int) {
        // RoundedCorners accepts only a positive radius, so 0 goes to a plain load without
        // fitCenter. Any other value is a pixel radius: for example, 16 rounds each corner with a
        // 16px arc after fitting.
        if (cornerRadius == 0) {
            Glide.with(imageView).load(url).into(imageView)
        } else {
            Glide.with(imageView)
                    .load(url)
                    .fitCenter()
                    .transform(RoundedCorners(cornerRadius))
                    .into(imageView)
        }
    }

    override fun loadAnimatedGifWithLoopCount(imageView: ImageView, resourceId: Int, loopCount: Int) {
        Glide.with(imageView)
                .asGif()
                .load(resourceId)
                .into(object : ImageViewTarget<GifDrawable>(imageView) {
                    override fun setResource(resource: GifDrawable?) {
                        // A null resource is skipped, so only a decoded GifDrawable is configured,
                        // shown and started.
                        resource?.run {
                            // loopCount goes straight to GifDrawable.setLoopCount, which defines
                            // its own constants for endless looping and for the file's intrinsic
                            // count.
                            setLoopCount(loopCount)
                            view.setImageDrawable(this)
                            this.start()
                        }
                    }
                })
    }

    override fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, resourceId: Int) {
        Glide.with(imageView)
                .load(resourceId)
                .into(imageView)
    }

    override fun loadImage(imageView: ImageView, url: String?, callback: ImageLoader.Callback) {
        // The listener is set on this single request, not as a default on the RequestManager from
        // Glide.with(imageView).
        Glide.with(imageView)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    // This listener runs before the target. Returning false lets Glide go on to
                    // place the drawable into the view.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        callback.onSuccess()
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        // e may be null. Returning false still lets the view's normal failure
                        // handling run.
                        callback.onError(e)
                        return false
                    }
                })
                .into(imageView)
    }

    override fun loadImageToFit(imageView: ImageView, resourceId: Int) {
        Glide.with(imageView)
                .load(resourceId)
                .fitCenter()
                .into(imageView)
    }
}
