/*
 * Adapts a Glide image request to one Boolean callback: false when loading fails and true when the
 * drawable is ready. Each outcome is logged under the popup use case's tag with the message the
 * caller passed in.
 */
package com.dradalia.talsaro.data.usecase

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import logging.LazyLogFacade

class AdPopupImageLoadListener(
        private val popupUseCase: AdPopupUseCaseImpl,
        private val callback: (Boolean) -> Unit,
        private val logMessage: String,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
    ): Boolean {
        LazyLogFacade.d(popupUseCase.TAG) { "onLoadFailed $logMessage" }
        callback(false)
        // Returning false lets Glide go on with its normal failure handling, so the target is
        // still told the load failed.
        return false
    }

    override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
    ): Boolean {
        LazyLogFacade.d(popupUseCase.TAG) { "onResourceReady $logMessage" }
        callback(true)
        // Returning false lets Glide still deliver the drawable to the target; the callback only
        // reports the outcome.
        return false
    }
}
