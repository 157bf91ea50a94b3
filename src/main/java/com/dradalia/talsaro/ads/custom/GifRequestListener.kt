/*
 * A Glide listener for GIF loads that makes each successfully loaded GIF play one loop from its
 * first frame. Both callbacks return false, so Glide still hands the resource or the failure to
 * the target as usual.
 */
package com.dradalia.talsaro.ads.custom

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener

/**
 * 1 loop
 */
internal class GifRequestListener : RequestListener<GifDrawable> {
  override fun onLoadFailed(
    e: GlideException?,
    model: Any?,
    target: com.bumptech.glide.request.target.Target<GifDrawable>,
    isFirstResource: Boolean,
  ): Boolean = false

  override fun onResourceReady(
    resource: GifDrawable,
    model: Any,
    target: com.bumptech.glide.request.target.Target<GifDrawable>,
    dataSource: DataSource,
    isFirstResource: Boolean,
  ): Boolean {
    // A loop count of 1 plays the animation once and then stops; startFromFirstFrame restarts
    // playback even if it has already begun.
    resource.setLoopCount(1)
    resource.startFromFirstFrame()
    return false
  }
}
