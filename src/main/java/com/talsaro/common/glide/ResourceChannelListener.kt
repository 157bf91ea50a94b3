package com.talsaro.common.glide

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the loaded resource into its flow, or null when the load fails, then closes the flow.
 * Glide still puts the result into the view itself.
 */
class ResourceChannelListener<R : Any>(private val scope: ProducerScope<R?>) : RequestListener<R> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean {
        scope.trySend(null)
        scope.channel.close()
        return false
    }

    override fun onResourceReady(resource: R, model: Any, target: Target<R>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        scope.trySend(resource)
        scope.channel.close()
        return false
    }
}
