package com.dordavel.channel.plugin.android.manager

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The chat SDK's image loading: Glide's request manager for a context.
 */
object GlideManager {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
