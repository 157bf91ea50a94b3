/*
 * Translates the universal image loader's loading callbacks into calls on the app's
 * Options.ImageLoaderListener: loading start goes to onStart, completion to onSuccess and failure
 * to onError.
 */
package com.zenvitec.imageloader.adapter.uil

import android.graphics.Bitmap
import android.view.View
import com.zenvitec.imageloader.Options
import com.zenvitec.universalimageloader.universalimageloader.core.assist.FailReason
import com.zenvitec.universalimageloader.universalimageloader.core.listener.ImageLoadingListener

class ImageLoaderListenerAdapter(private val listener: Options.ImageLoaderListener) : ImageLoadingListener {
    override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
        listener.onSuccess()
    }

    /**
     * Cancellation is not forwarded, so in that case the listener hears nothing after onStart.
     */
    override fun onLoadingCancelled(imageUri: String?, view: View?) {}

    override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
        // A null failReason triggers no callback; otherwise the exception message is the fail type
        // and its cause joined by a colon.
        failReason?.let { listener.onError(Exception("${it.type}: ${it.cause}")) }
    }

    override fun onLoadingStarted(imageUri: String?, view: View?) {
        listener.onStart()
    }
}
