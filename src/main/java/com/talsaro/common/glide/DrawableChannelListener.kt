package com.talsaro.common.glide

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.channels.ProducerScope

/**
 * Reports one Glide load into its flow as [GlideCallbackFlow.ON_RESOURCE_READY] or
 * [GlideCallbackFlow.ON_LOAD_FAILED], then closes the flow. Glide still puts the result into the
 * view itself.
 */
class DrawableChannelListener<R : Any>(private val scope: ProducerScope<String>) : RequestListener<R> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean {
        scope.trySend(GlideCallbackFlow.ON_LOAD_FAILED)
        scope.channel.close()
        return false
    }

    override fun onResourceReady(resource: R, model: Any, target: Target<R>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        scope.trySend(GlideCallbackFlow.ON_RESOURCE_READY)
        scope.channel.close()
        return false
    }
}
