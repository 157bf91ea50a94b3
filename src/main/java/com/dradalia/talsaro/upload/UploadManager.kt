/*
 * Holds one process-wide status listener and one SingleUploadReceiver; register stores the
 * listener before registering the receiver, and unregister clears it, so UploadStatusReceiver
 * forwards nothing afterwards.
 */
package com.dradalia.talsaro.upload

import android.content.Context

object UploadManager {
    var listener: UploadStatusListener? = null
    /**
     * Created on first use by any of the three methods and then reused for every later call.
     */
    private val adapterFactory: SingleUploadReceiver by lazy { SingleUploadReceiver(UploadStatusReceiver()) }

    fun addUploadId(uuid: String) {
        adapterFactory.addUploadId(uuid)
    }

    fun register(context: Context, listener: UploadStatusListener) {
        this.listener = listener
        adapterFactory.register(context)
    }

    fun unregister(context: Context) {
        listener = null
        adapterFactory.unregister(context)
    }
}
