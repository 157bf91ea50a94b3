/*
 * An open UploadListener whose five callbacks all have empty bodies, so a subclass can override
 * only the events it needs.
 */
package com.dradalia.talsaro.upload

import android.content.Context

/**
 * Listener that ignores every upload event.
 */
open class NoOpUploadListener : UploadListener {
    override fun onCancelled(context: Context, uploadInfo: UploadInfo) {}

    override fun onCompleted(context: Context, uploadInfo: UploadInfo, response: ServerResponse?) {}

    override fun onError(context: Context, uploadInfo: UploadInfo, response: ServerResponse?) {}

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {}

    override fun onStart(context: Context, uploadInfo: UploadInfo) {}
}
