/*
 * Declares the image-loading operations, each of which writes into a given ImageView. Overloads
 * take either a nullable URL string or a drawable resource id. Callback reports success, or
 * failure with a possibly null exception, for the one loadImage variant that accepts it.
 */
package com.zenvitec.booster.internal.library.imageloader

import android.widget.ImageView

interface ImageLoader {
    interface Callback{
        fun onSuccess()
        fun onError(e: java.lang.Exception?)
    }

    fun loadImage(imageView: ImageView, url: String?)

    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, url: String?)

    fun loadImageToFit(imageView: ImageView, url: String?)

    fun loadImageWithErrorImage(imageView: ImageView, url: String?, errorImageRes:Int)

    fun loadImageWithRoundCorner(imageView: ImageView, url: String?, cornerRadius: Int)

    fun loadAnimatedGifWithLoopCount(imageView: ImageView, resourceId: Int, loopCount: Int)

    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, resourceId: Int)

    fun loadImage(imageView: ImageView, url: String?, callback: Callback)

    fun loadImageToFit(imageView: ImageView, resourceId: Int)
}
