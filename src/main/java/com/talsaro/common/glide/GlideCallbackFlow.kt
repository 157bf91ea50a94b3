/*
 * Wraps Glide image loads into an ImageView as cold flows built with callbackFlow. Each function
 * starts a Glide request when the flow is collected and gives the producer scope to a listener, so
 * Glide's outcome callbacks can send into the channel. It then suspends in awaitClose to keep the
 * flow open. The String flows use DrawableChannelListener. The WithResource variants use
 * ResourceChannelListener and are typed to the nullable loaded drawable. Each collection starts a
 * new request.
 */
package com.talsaro.common.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import pl.droidsonroids.gif.GifImageView
import com.bumptech.glide.request.RequestOptions

object GlideCallbackFlow {

    const val ON_LOAD_FAILED = "onLoadFailed"
    const val ON_RESOURCE_READY = "onResourceReady"

    fun getGlideCallbackFlow(
        context: Context,
        targetView: ImageView,
        imageUrl: String,
        requestOptions: RequestOptions,
        placeholder: Drawable? = null
    ) = callbackFlow<String> {
        // The listener's type argument must match the request's decoded type: Drawable for plain
        // loads, GifDrawable after asGif.
        val listener = DrawableChannelListener<Drawable>(this)
        Glide.with(context)
            .load(imageUrl)
            .apply(requestOptions)
            .placeholder(placeholder)
            .listener(listener)
            .into(targetView)
        // Without awaitClose the builder block would return with the channel still open, and
        // callbackFlow would fail. The empty block runs nothing when the collector cancels.
        awaitClose { }
    }

    fun getGlideCallbackFlow(
        context: Context,
        targetView: ImageView,
        @DrawableRes
        imageRes: Int,
        requestOptions: RequestOptions,
        placeholder: Drawable? = null
    ) = callbackFlow<String> {
        val listener = DrawableChannelListener<Drawable>(this)
        Glide.with(context)
            .load(imageRes)
            .apply(requestOptions)
            .placeholder(placeholder)
            .listener(listener)
            .into(targetView)
        awaitClose { }
    }

    fun getGlideCallbackFlow(
        context: Context,
        targetView: GifImageView,
        gifImageUrl: String,
        requestOptions: RequestOptions,
        placeholder: Drawable? = null
    ) = callbackFlow<String> {
        val listener = DrawableChannelListener<GifDrawable>(this)
        Glide.with(context)
            .asGif()
            .load(gifImageUrl)
            .placeholder(placeholder)
            .apply(requestOptions)
            .listener(listener)
            .into(targetView)
        awaitClose { }
    }

    fun getGlideCallbackFlow(
        context: Context,
        targetView: ImageView,
        imageUrl: String?,
        imageResource: Int?,
        requestOptions: RequestOptions
    ) = callbackFlow<String> {
        val listener = DrawableChannelListener<Drawable>(this)
        // Falls back to the resource id when no URL is given
        (imageUrl?.let {
            Glide.with(context)
                .load(it)
        } ?: Glide.with(context)
            .load(imageResource))
            .apply(requestOptions)
            .listener(listener)
            .into(targetView)
        awaitClose { }
    }

    fun getGlideCallbackFlowWithResource(
        context: Context,
        targetView: ImageView,
        imageUrl: String,
        requestOptions: RequestOptions,
        placeholder: Drawable? = null
    ) = callbackFlow<Drawable?> {
        val listener = ResourceChannelListener<Drawable>(this)
        Glide.with(context)
            .load(imageUrl)
            .apply(requestOptions)
            .placeholder(placeholder)
            .listener(listener)
            .into(targetView)
        awaitClose { }
    }

    fun getGlideCallbackFlowWithResource(
        context: Context,
        targetView: GifImageView,
        gifImageUrl: String,
        requestOptions: RequestOptions,
        placeholder: Drawable? = null
    ) = callbackFlow<GifDrawable?> {
        val listener = ResourceChannelListener<GifDrawable>(this)
        Glide.with(context)
            .asGif()
            .load(gifImageUrl)
            .placeholder(placeholder)
            .apply(requestOptions)
            .listener(listener)
            .into(targetView)
        awaitClose { }
    }

    fun getGlideCallbackFlowWithResource(
        context: Context,
        targetView: GifImageView,
        @DrawableRes
        imageRes: Int,
        requestOptions: RequestOptions,
        placeholder: Drawable? = null
    ) = callbackFlow<Drawable?> {
        val listener = ResourceChannelListener<Drawable>(this)
        // Without asGif, the result arrives as a plain Drawable even though the target is a
        // GifImageView.
        Glide.with(context)
            .load(imageRes)
            .apply(requestOptions)
            .placeholder(placeholder)
            .listener(listener)
            .into(targetView)
        awaitClose { }
    }

    fun getGlideCallbackFlowWithCachingResource(
        context: Context,
        targetView: GifImageView,
        gifImageUrl: String,
        requestOptions: RequestOptions,
    ) = callbackFlow<GifDrawable?> {
        val listener = ResourceChannelListener<GifDrawable>(this)
        Glide.with(context)
            .asGif()
            .onlyRetrieveFromCache(true)
            .load(gifImageUrl)
            .apply(requestOptions)
            .listener(listener)
            .into(targetView)
        awaitClose { }
    }
}
