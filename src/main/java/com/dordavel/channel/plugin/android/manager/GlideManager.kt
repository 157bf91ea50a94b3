package com.dordavel.channel.plugin.android.manager

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The chat SDK's image loading: Glide's request manager for a context.
 */
object GlideManager {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}

/**
 * Keeps the downloaded original in the disk cache (not the resized result).
 */
fun <T> RequestBuilder<T>.cacheOrigin(): RequestBuilder<T> = diskCacheStrategy(DiskCacheStrategy.DATA)
